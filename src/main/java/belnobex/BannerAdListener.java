/*
 * Receives the lifecycle callbacks of one banner AdView and logs each under the "AdManagerTAG"
 * tag. Only a load failure changes anything: it calls a() on the view and hides it.
 */
package belnobex;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;

public final class BannerAdListener extends r2.a_2 {
    public final AdView adView;

    public BannerAdListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public final void E() {
        Log.d("AdManagerTAG", "onAdClicked:Banner Ad clicked...");
    }

    @Override
    public final void a() {
        Log.d("AdManagerTAG", "onAdClosed:Banner Ad closed...");
    }

    @Override
    public final void b(r2.h error) {
        Log.d("AdManagerTAG", "onAdFailedToLoad: Banner Ad failed to load...");
        // adView may be null, and then a failure is only logged. GONE rather than INVISIBLE also
        // gives up the banner's layout space.
        if (adView != null) {
            adView.a();
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void c() {
        Log.d("AdManagerTAG", "onAdImpression:Banner Ad impression...");
    }

    @Override
    public final void e() {
        Log.d("AdManagerTAG", "onAdLoaded:Banner Ad loaded...");
    }

    @Override
    public final void i() {
        Log.d("AdManagerTAG", "onAdOpened: opened...");
    }
}
