// Stand-in for Lottie's logger.
package animlog;

import android.util.Log;

public final class AnimLogger {
    private AnimLogger() {
    }

    public static void warn(String message, Throwable error) {
        // Logs repeated warnings, unlike Lottie.
        Log.w("LOTTIE", message, error);
    }
}
