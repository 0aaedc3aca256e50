// Stand-in for the Mobile Ads InterstitialAd: load hands a ready ad to the callback, show opens a
// full-screen dialog whose dismissal reports through the ad's content callback.
package interstitial;

import android.app.Activity;

import adrequest.AdRequestData;

public abstract class Interstitial {
    /** The ad on screen, if any. */
    public static Interstitial shown;

    public static void load(Activity activity, String unitId, AdRequestData request, B2.b_2 callback) {
        callback.f(new com.google.android.gms.internal.ads.m8(unitId));
    }

    public abstract void show(Activity activity);

    /** Closes this ad as the user would. */
    public abstract void dismiss();

    /** Test hook: closes the interstitial on screen, as the user would. */
    public static void dismissShown() {
        if (shown != null) {
            shown.dismiss();
        }
    }
}
