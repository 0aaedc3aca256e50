/*
 * Sits between screens around a call, and its behaviour depends on the "isFromCallingAct" extra.
 * Coming from the calling screen, it hides the hint and passes touches on the root layout to
 * TouchDispatcher. Otherwise it shows the hint and schedules CallLaunchRunnable after the
 * "SavedTimeInMS" delay.
 */
package com.kd.santacall;

import snackbar.SnackbarHelper;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.CallScreen;

import belnobex.HomeGestureListener;
import belnobex.TouchDispatcher;
import belnobex.CallLaunchRunnable;

public class CallMediator extends CallScreen {
    public static final int DEFAULT_MODE = AudioManager.MODE_NORMAL;
    public boolean isFromCallingActivity;
    public int savedTimeMs;
    public ConstraintLayout rootLayout;
    public TextView hintText;
    public GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_call_mediator);
        rootLayout = findViewById(R.id.mediatorRootLayout);
        hintText = findViewById(R.id.tvHint);
        isFromCallingActivity = getIntent().getBooleanExtra("isFromCallingAct", false);

        // Delay in milliseconds; it is 0 when the extra is absent.
        savedTimeMs = getIntent().getIntExtra("SavedTimeInMS",0);
        gestureDetector = new GestureDetector(this, new HomeGestureListener(this));
        if (isFromCallingActivity) {
            hintText.setVisibility(View.GONE);
            rootLayout.setOnTouchListener(new TouchDispatcher(this,0));
        } else {
            hintText.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            // A delay above 5000 ms also posts code 0 at 5 s. With 8000, code 0 runs at 5 s and
            // code 1 at 8 s; with 3000 or the default 0, only code 1 runs, at 3 s or at once.
            if (savedTimeMs > 5000) {
                new Handler().postDelayed(new CallLaunchRunnable(this,0), 5000);
            }
            handler.postDelayed(new CallLaunchRunnable(this,1), savedTimeMs);
        }
    }

    /**
     * super is never called, so Back never closes this screen; it only shows a hint when coming
     * from the calling screen.
     */
    @Override
    public void onBackPressed() {
        if (isFromCallingActivity) {
            // -1: short display duration
            SnackbarHelper.make(this, rootLayout, "Double Tap to go home.", -1).show();
        }
    }
}
