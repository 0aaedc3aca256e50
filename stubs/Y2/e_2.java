// Stand-in for CameraX's Logger: hands on to android.util.Log.
package Y2;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void g(String tag, String message) {
        Log.e(tag, message);
    }

    public static void r(String tag, String message, Throwable failure) {
        Log.e(tag, message, failure);
    }
}
