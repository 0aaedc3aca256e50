/*
 * Handles the full-screen events of a shown interstitial for an AdController. Clicks, impressions
 * and showing only log. Dismissal and failure to show both drop the used ad, start loading
 * another, run a UiTask on the current MainActivity and record the outcome with EventLog.
 */
package belnobex;

import android.app.Activity;
import android.util.Log;

import com.kd.santacall.MainActivity;

public final class InterstitialShowCallback extends r2.p_2 {
    public final Activity activity;
    public final AdController manager;

    public InterstitialShowCallback(AdController manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.d("AdManagerTAG", "onAdClicked:<---InterstitialAd Ad--> ");
    }

    @Override
    public final void b() {
        Log.d("AdManagerTAG", "onAdDismissedFullScreenContent:<---InterstitialAd Ad--> ");
        // Dismissal and failure to show take the same steps. Each clears target and calls
        // loadInterstitial with the activity given at construction.
        manager.target = null;
        manager.loadInterstitial(activity);
        // The cast requires AdController.currentActivity to be a MainActivity, or a
        // ClassCastException is thrown; if it is null, the getClass() call below throws a
        // NullPointerException.
        MainActivity mainActivity = (MainActivity) AdController.currentActivity;
        mainActivity.getClass();
        // The first UiTask argument and the EventLog.logInterstitialResult argument are 1 on dismissal and 2 on failure.
        mainActivity.runOnUiThread(new uitasks.UiTask(1, 2, mainActivity));
        EventLog.logInterstitialResult(activity, 1);
    }

    @Override
    public final void d() {
        Log.d("AdManagerTAG", "onAdFailedToShowFullScreenContent: <---InterstitialAd Ad-->");
        // As on dismissal, target is cleared before the reload starts, so an ad that has already
        // been shown is not kept as the ready ad.
        manager.target = null;
        manager.loadInterstitial(activity);
        MainActivity mainActivity = (MainActivity) AdController.currentActivity;
        mainActivity.getClass();
        mainActivity.runOnUiThread(new uitasks.UiTask(2, 2, mainActivity));
        EventLog.logInterstitialResult(activity, 2);
    }

    @Override
    public final void e() {
        Log.d("AdManagerTAG", "onAdImpression: <---InterstitialAd Ad-->");
    }

    @Override
    public final void g() {
        Log.d("AdManagerTAG", "onAdShowedFullScreenContent: <---InterstitialAd Ad-->");
    }
}
