/*
 * Splash screen that restores the saved video and audio selections from preferences into static
 * fields, clears the billing helper's ads-ready flag and starts BillingUtils. When notified
 * through CompletionCallback, it posts TaskRunner action 20 to the UI thread.
 */
package com.kd.santacall;

import app.task.TaskRunner;

import com.google.gson.Gson;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import base.CallScreen;

import belnobex.AppPreferences;
import belnobex.BillingUtils;
import belnobex.CompletionCallback;
import belnobex.SelectionItem;
import belnobex.VideoItem;

public class Splash extends CallScreen  implements CompletionCallback {

    /**
     * Static, so the restored models stay reachable from other classes after this activity has
     * finished.
     */
    public static VideoItem videoModel;
    public static SelectionItem audioModel;
    public static int selectedMode = -1;
    public static int retryCount = 0;
    public static boolean hasLaunched = false;

    @Override
    public void onComplete() {
        // runOnUiThread lets onComplete be called from any thread while the follow-up work still
        // runs on the main thread.
        runOnUiThread(new TaskRunner(this, 20));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.splash_screen);
        AppPreferences.init(this);
        videoModel = new Gson().fromJson(AppPreferences.prefs.getString("SavedVideoModel", ""), VideoItem.class);
        audioModel = new Gson().fromJson(AppPreferences.prefs.getString("SavedAudioModel", ""), SelectionItem.class);
        // The flag is static and survives between launches in the same process, so it is cleared
        // before billing is started again.
        BillingUtils.adsReady = false;
        BillingUtils.init(this, true);
        Log.d("RequiredMemoryHeap", "onCreate: <---Max Heap Size---> " + Runtime.getRuntime().maxMemory());
    }
}
