package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.measurement.g0_2;

/**
 * The app's event log over the analytics client. k opens it; V names the place that opened the
 * purchase screen; m logs how the interstitial step ended and n an offline launch; d and l check
 * for the main thread.
 */
public final class d_2 {
    public static g0_2 U;
    public static String V;

    public static void k(Context context) {
        U = g0_2.getInstance(context);
    }

    /**
     * code 1: ad dismissed, 2: ad failed to show, 3: no ad loaded.
     */
    public static void m(Context context, int code) {
        k(context);
        Bundle params = new Bundle();
        params.putInt("Result", code);
        U.a("InterstitialAd", params);
    }

    public static void n(Context context, int code) {
        k(context);
        Bundle params = new Bundle();
        params.putInt("Result", code);
        U.a("Offline", params);
    }

    /**
     * Throws unless called on the main thread.
     */
    public static void d() {
        if (!l()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static boolean l() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
