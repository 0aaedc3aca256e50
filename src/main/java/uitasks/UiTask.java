package uitasks;

import android.content.Intent;

import belnobex.AppPreferences;

import com.kd.santacall.CallMediator;
import com.kd.santacall.MainActivity;

/**
 * Runs on the UI thread once the interstitial step is over: code 0 when purchased, 1 when the ad
 * was dismissed, 2 when it failed to show and 3 when none was loaded. Kind 2 opens CallMediator
 * with the saved delay.
 */
public final class UiTask implements Runnable {
    public final int code;
    public final int kind;
    public final MainActivity activity;

    public UiTask(int code, int kind, MainActivity activity) {
        this.code = code;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        AppPreferences.init(activity);
        Intent intent = new Intent(activity, CallMediator.class);
        intent.putExtra("SavedTimeInMS", AppPreferences.prefs.getInt("SavedTimeInMS", activity.delayTimes[0]));
        activity.startActivity(intent);
    }
}
