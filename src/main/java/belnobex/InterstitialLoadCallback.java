/*
 * Receives the result of an interstitial load for an AdController. Success stores the ad in
 * manager.target and failure clears it; both reset manager.flag to false.
 */
package belnobex;

import android.util.Log;

public final class InterstitialLoadCallback extends B2.b_2 {
    public final AdController manager;

    public InterstitialLoadCallback(AdController manager) {
        this.manager = manager;
    }

    @Override
    public final void c(r2.h error) {
        manager.target = null;
        manager.flag = false;
        // The log line is built from the error's W, U and V fields. U is formatted with %d, so it
        // must be an integer type or the format throws.
        String message = String.format(
                "domain: %s, code: %d, message: %s",
                new Object[]{error.W, error.U, error.V});
        Log.d("AdManagerTAG", "onAdFailedToLoad: " + message);
    }

    @Override
    public final void f(Object obj) {
        B2.a_2 ad = (B2.a_2) obj;
        manager.target = ad;
        Log.d("AdManagerTAG", "onAdLoaded:<---InterstitialAd loaded--->");
        manager.flag = false;
    }
}
