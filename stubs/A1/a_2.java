// Stand-in for two Play library helpers merged under this name: acknowledge params (kind 0, token
// b) and a tagged logger (tag b).
package A1;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public final int kind;
    public String b;

    public a_2(int kind) {
        this.kind = kind;
    }

    public a_2(String tag) {
        this.kind = 1;
        this.b = tag;
    }

    /** Logs at info level under PlayCore. */
    public void a(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(b, format, args));
        }
    }

    public static String b(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
