package belnobex;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.measurement.g0_2;

/**
 * The app's event log over the analytics client. purchasePlace names the place that opened the
 * purchase screen.
 */
public final class EventLog {
    public static g0_2 analytics;
    public static String purchasePlace;

    public static void init(Context context) {
        analytics = g0_2.getInstance(context);
    }

    /**
     * code 1: ad dismissed, 2: ad failed to show, 3: no ad loaded.
     */
    public static void logInterstitialResult(Context context, int code) {
        init(context);
        Bundle params = new Bundle();
        params.putInt("Result", code);
        analytics.a("InterstitialAd", params);
    }

    public static void logOffline(Context context, int code) {
        init(context);
        Bundle params = new Bundle();
        params.putInt("Result", code);
        analytics.a("Offline", params);
    }

    /**
     * Throws unless called on the main thread.
     */
    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
