/*
 * Simulates an incoming video call. A looping ringtone and a pulsing animation start on entry, and
 * a prerecorded video from the "videoUri" extra is loaded into a VideoView. With camera
 * permission, the front camera is shown as well. onCreate starts an asynchronous camera provider
 * lookup whose result is handled by a task on the main thread. startFrontCamera builds a preview
 * and a capture use case for the front lens and passes them, with this activity, to the provider.
 * endCall stops the timer and the camera view and schedules a task one second later. Pause and
 * resume keep the video position, and onDestroy stops the pulse and the ringtone.
 */
package com.kd.santacall;

import app.task.ActivityTask;
import app.task.CameraBinder;
import app.task.CameraConfig;
import app.task.CameraConstants;
import app.task.CameraKey;
import app.task.CameraSelectors;
import app.task.LensFilter;
import app.task.Selector;
import app.task.TaskRunner;

import adapters.CallbackFutureAdapter;

import futures.ChainedFuture;
import futures.FutureTransforms;

import motion.PulseUpdateListener;

import resolvers.ProviderResolver;

import results.ResultFuture;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.MoreExecutors;

import app.events.ComponentWrapper;

import base.CallScreen;

import belnobex.AcceptTouchListener;
import belnobex.AdsHelper;
import belnobex.AppPreferences;
import belnobex.CallTickerTask;
import belnobex.CallUiTickTask;
import belnobex.VideoCallClickListener;
import belnobex.VideoScaleListener;

import java.util.LinkedHashSet;
import java.util.Timer;

import capture.CameraRuntime;
import capture.CaptureUseCase;
import capture.LensSelector;
import capture.PreviewUseCase;

public class VideoCall extends CallScreen {

    public static final int ZERO = 0;
    public PreviewView previewView;
    public ProcessCameraProvider cameraProvider;
    public CaptureUseCase imageCapture;
    public ChainedFuture cameraFuture;
    public ConstraintLayout acceptButton, declineButton, ringLayout;
    public LinearLayout callControls;
    public Chronometer callTimer;
    public TextView statusText;
    public VideoView videoView;
    public RelativeLayout rootLayout;
    public LottieAnimationView pulseAnimation;
    /**
     * Display size in pixels, read once in onCreate.
     */
    public int screenHeight, screenWidth;

    public MediaPlayer ringtonePlayer;
    /** The ring layout's pulse, cancelled in onDestroy. */
    public ValueAnimator pulseAnimator;
    /**
     * Decides whether onResume restarts the video. onCreate sets it to false.
     */
    public boolean shouldResume = false;
    /**
     * Playback position in milliseconds, saved in onPause and restored in onResume.
     */
    public int savedPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.video_call);
        previewView = findViewById(R.id.preview);
        videoView = findViewById(R.id.videoView);
        statusText = findViewById(R.id.call_status);
        callTimer = findViewById(R.id.call_timer);
        callControls = findViewById(R.id.call_controls);
        acceptButton = findViewById(R.id.accept_button);
        declineButton = findViewById(R.id.decline_button);
        rootLayout = findViewById(R.id.root_layout);
        ringLayout = findViewById(R.id.ring_layout);
        pulseAnimation = findViewById(R.id.pulse_animation);
        shouldResume = false;
        String stringExtra = getIntent().getStringExtra("videoUri");
        // Uri.parse throws NullPointerException for a null string, so this screen must be started
        // with a "videoUri" extra.
        Uri videoUri = Uri.parse(stringExtra);
        videoView.setVideoURI(videoUri);
        videoView.setOnPreparedListener(new VideoScaleListener(this, 1));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        // The value rises from 1.0 to 1.1 over 1000 ms and falls back, so one full pulse takes 2
        // seconds and repeats indefinitely.
        pulseAnimator = ValueAnimator.ofFloat(1f, 1.1f);
        pulseAnimator.setDuration(1000);
        pulseAnimator.addUpdateListener(new PulseUpdateListener(this, 3));
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.start();

        // Without camera permission, no provider is requested and the preview is hidden, but the
        // ringtone and the video still run.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Reuse the shared provider's init future, creating it on first use
            ProcessCameraProvider sharedProvider = ProcessCameraProvider.e;
            ResultFuture providerFuture;
            // The null check and the store happen under one lock, so concurrent callers cannot
            // both create an initialisation future. A later caller reuses the stored one.
            synchronized (sharedProvider.a) {
                providerFuture = sharedProvider.b;
                if (providerFuture == null) {
                    CameraRuntime binding = new CameraRuntime(this);
                    providerFuture = CallbackFutureAdapter.getFuture(
                            new ProviderResolver(sharedProvider, 7, binding)
                    );
                    sharedProvider.b = providerFuture;
                }
            }
            // The direct executor runs the transform on whichever thread completes the provider
            // future. The chained result is kept in cameraFuture.
            ChainedFuture calledContext = FutureTransforms.transform(providerFuture, new AdsHelper(new ActivityTask(this, 11), 4), MoreExecutors.directExecutor());
            cameraFuture = calledContext;
            // Context.getMainExecutor exists only from API 28, so older devices get their executor
            // from AppPreferences.mainThreadExecutor.
            calledContext.addListener(
                    new TaskRunner(this, 21),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? getApplicationContext().getMainExecutor() : AppPreferences.mainThreadExecutor(this)
            );
            // A one-shot task half a second after setup. Timer runs it on its own background
            // thread, not the main thread.
            new Timer().schedule(new CallUiTickTask(this, 1), 500);
        } else {
            previewView.setVisibility(View.GONE);
        }

        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // Played on the ring stream and looped, so it keeps sounding at ringtone volume until the
        // player is stopped or released.
        ringtonePlayer = new MediaPlayer();
        try {
            ringtonePlayer.setDataSource(this, ringtoneUri);
            ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
            ringtonePlayer.setLooping(true);
            ringtonePlayer.prepare();
            ringtonePlayer.start();

        } catch (Exception e) {
            // Fall back to the bundled sound when the default ringtone cannot be played
            try {
                // MediaPlayer requires reset() after the failed attempt, which returns it to the
                // idle state, before setDataSource can be called again.
                ringtonePlayer.reset();
                ringtonePlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.santa_voice_05));
                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
                ringtonePlayer.setLooping(true);
                ringtonePlayer.prepare();
                ringtonePlayer.start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The original failure is logged after the fallback attempt, whatever that attempt's
            // outcome.
            Log.d("RINGTONE_Error", "init: " + e);
            e.printStackTrace();
        }

        acceptButton.setOnClickListener(new VideoCallClickListener(this, 0));
        callControls.setOnClickListener(new VideoCallClickListener(this, 1));
        // Decline uses a touch listener rather than a click listener, so it gets raw touch events
        // instead of completed clicks.
        declineButton.setOnTouchListener(new AcceptTouchListener(this, 1));
    }

    /**
     * Moves the screen into its ending state. Making the call controls non-clickable and
     * non-focusable stops further taps from starting the sequence again. One second later,
     * CallTickerTask runs on a new Timer, and the task is given that timer.
     */
    public final void endCall() {
        callControls.setClickable(false);
        callControls.setFocusable(false);
        callControls.setFocusableInTouchMode(false);
        callTimer.stop();
        callTimer.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        // cameraProvider is null-checked as well because the asynchronous provider lookup may not
        // have produced one yet.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (cameraProvider != null) {
                // A failure here is only printed, so the rest of the ending sequence still runs.
                try {
                    cameraProvider.c();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            previewView.setVisibility(View.GONE);
        }
        videoView.pause();
        statusText.setText("Call ending...");
        Timer timer = new Timer();
        timer.schedule(new CallTickerTask(this, timer, 1), 1000);
    }

    /**
     * Returns early with a toast when there is no provider or no front-facing camera. Any
     * exception during setup shows the same toast instead of propagating.
     */
    public final void startFrontCamera(ProcessCameraProvider cameraProvider) {
        if (cameraProvider != null) {
            try {
                LensSelector frontSelector = LensSelector.FRONT;
                try {
                    // Throws when none of the available cameras faces front
                    frontSelector.select(cameraProvider.d.a.m());
                } catch (IllegalArgumentException e) {
                    Toast.makeText(this, "No Front Camera Available", Toast.LENGTH_SHORT).show();
                    return;
                }
                cameraProvider.c();
                LinkedHashSet filters = new LinkedHashSet();
                filters.add(new LensFilter(0));
                LensSelector cameraSelector = new LensSelector();
                cameraSelector.filters = filters;
                ComponentWrapper wrapper = new ComponentWrapper(23);
                CameraConfig previewConfig = new CameraConfig(CameraSelectors.from((Selector) wrapper.target));
                CameraBinder.bind(previewConfig);
                PreviewUseCase preview = new PreviewUseCase(previewConfig);
                preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR;
                // Preview frames are sent to the surface provider of previewView.
                preview.attachSurfaceProvider(this.previewView.getSurfaceProvider());
                androidx.fragment.app.u_2 captureBuilder = new androidx.fragment.app.u_2(29);
                CameraKey FRONT_KEY = CameraConstants.FRONT_KEY;
                // 1 is stored under FRONT_KEY in the builder's configuration before the capture
                // use case is built from it.
                Integer orientation = 1;
                ((Selector) captureBuilder.U).put(FRONT_KEY, orientation);
                imageCapture = captureBuilder.O();
                // The provider lookup completes asynchronously, so the activity may already be
                // finishing or destroyed by now. Binding is skipped in that case.
                if (!this.isDestroyed() && !this.isFinishing())
                    cameraProvider.a(this, cameraSelector, preview, imageCapture);
            } catch (Exception e) {
                Toast.makeText(this, "No Front Camera Available", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else
            Toast.makeText(this, "No Camera Provider Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Back is ignored. super is not called, so the default finish does not happen and the call
     * cannot be left with the Back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is saved before pausing so onResume can seek back to the same point.
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after shouldResume has been set to true elsewhere. onCreate leaves it false,
        // so a fresh screen does not start the video here.
        if (shouldResume) {
            videoView.seekTo(savedPosition);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The looping ringtone and the endless pulse would otherwise outlive the screen. release()
        // is safe on a player that accepting or declining already released.
        pulseAnimator.cancel();
        ringtonePlayer.release();
    }
}
