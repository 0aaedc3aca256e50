/*
 * Runs a simulated incoming voice call. initCallScreen binds the views, starts an endless avatar
 * pulse, plays a looping ringtone and prepares the call audio from the "audioUri" intent extra on
 * the voice-call stream. onCreate then wires eight controls to AudioCallClickListener, told apart
 * by an index from 0 to 7, and the swipe area to AcceptTouchListener. The proximity listener is
 * registered in onResume and removed in onPause, endCall and onDestroy. The wake lock is released
 * whenever the screen pauses or is destroyed. endCall locks the hang-up control and hands off to a
 * CallTickerTask one second later.
 */
package com.kd.santacall;

import motion.PulseUpdateListener;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import base.CallScreen;

import belnobex.AppPreferences;
import belnobex.AudioCallClickListener;
import belnobex.AcceptTouchListener;
import belnobex.ProximitySensorListener;
import belnobex.CallTickerTask;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Timer;

public class AudioCall extends CallScreen {

    /**
     * Mode written back to the AudioManager in onDestroy.
     */
    public static final int DEFAULT_MODE = AudioManager.MODE_NORMAL;
    /**
     * Created with the activity so one instance can be registered in onResume and unregistered in
     * onPause, endCall and onDestroy; unregistering works only with the identical object.
     */
    public final ProximitySensorListener proximityListener = new ProximitySensorListener(this);
    /**
     * ringtonePlayer loops until released; audioPlayer holds the call audio on the voice-call
     * stream.
     */
    public MediaPlayer ringtonePlayer,audioPlayer;
    public SensorManager sensorManager;
    public Sensor proximitySensor;
    public TextView statusText;
    public ConstraintLayout buttonPanel, declineLayout, swipeLayout, avatarLayout;
    public LinearLayout hangUpLayout;
    public CircleImageView avatarImage;
    public Chronometer callTimer;
    public LottieAnimationView lottieView;
    public ImageView muteButton, speakerButton, keypadButton, addCallButton, videoButton, moreButton;
    /**
     * Set in initCallScreen before getSantaImagePath is first called, because that method builds
     * its path on this folder.
     */
    public File downloadDir;
    public AudioManager audioManager;
    /** The avatar pulse, cancelled in onDestroy. */
    public ValueAnimator scaleAnimator;

    /**
     * Either {@link android.os.PowerManager#PROXIMITY_SCREEN_OFF_WAKE_LOCK} or 0x00000000 when not
     * available.
     */
    public int proximityWakeLockFlag;
    /**
     * Checked with isHeld before each release in onPause and onDestroy, since releasing a
     * reference-counted lock that isn't held throws.
     */
    public WakeLock wakeLock;

    @SuppressLint({"InvalidWakeLockTag", "UseCompatLoadingForDrawables"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Draw the layout behind the system bars
        super.onCreate(savedInstanceState);
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content sit under the status bar
        // without hiding the bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_audio_call);

        // initCallScreen's IOException comes from setting the call audio source or the bundled
        // ringtone source. It is dropped so the listeners below are still attached, though fields
        // assigned after the failing step stay null.
        try {
            // Init Call Screen
            initCallScreen();
        } catch (IOException ignored) {
        }

        // Every control uses the same listener class, and the int passed in is the only thing that
        // tells the actions apart.
        declineLayout.setOnClickListener(new AudioCallClickListener(this,0));
        hangUpLayout.setOnClickListener(new AudioCallClickListener(this,1));
        swipeLayout.setOnTouchListener(new AcceptTouchListener(this, 0));
        muteButton.setOnClickListener(new AudioCallClickListener(this,2));
        speakerButton.setOnClickListener(new AudioCallClickListener(this,3));
        keypadButton.setOnClickListener(new AudioCallClickListener(this,4));
        addCallButton.setOnClickListener(new AudioCallClickListener(this,5));
        videoButton.setOnClickListener(new AudioCallClickListener(this,6));
        moreButton.setOnClickListener(new AudioCallClickListener(this,7));
    }

    public void initCallScreen() throws IOException {
        declineLayout = findViewById(R.id.callDragLayout);
        swipeLayout = findViewById(R.id.animLayout);
        hangUpLayout = findViewById(R.id.hangUpLayout);
        avatarLayout = findViewById(R.id.avatarLayout);
        statusText = findViewById(R.id.status);
        buttonPanel = findViewById(R.id.buttonPanel);
        avatarImage = findViewById(R.id.avatarImage);
        lottieView = findViewById(R.id.lottieView);
        callTimer = findViewById(R.id.callTimer);
        // Scales from 1.0 to 1.1 in 1000 ms and, with REVERSE and INFINITE, back again, so one
        // grow-and-shrink cycle takes 2 s and never ends on its own; onDestroy cancels it.
        scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
        scaleAnimator.setDuration(1000);
        scaleAnimator.addUpdateListener(new PulseUpdateListener(this, 2));
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.start();

        AppPreferences.init(this);

        muteButton = findViewById(R.id.micButton);
        speakerButton = findViewById(R.id.speakerButton);

        keypadButton = findViewById(R.id.keypadButton);
        addCallButton = findViewById(R.id.addCallButton);
        videoButton = findViewById(R.id.videoButton);
        moreButton = findViewById(R.id.moreButton);

        // Reads the wake-lock constant by reflection. On any failure the field keeps its default
        // of 0, and the lock below is created with that flag.
        try {
            Class<?> powerManagerClass = Class.forName("android.os.PowerManager");
            Field f;
            f = powerManagerClass.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
            proximityWakeLockFlag = f.getInt(null);
        } catch (Throwable ignored) {
        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The wake-lock tag is the activity's local class name.
        wakeLock = powerManager.newWakeLock(proximityWakeLockFlag, getLocalClassName());
        // Proximity is near a users ear while on the phone.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Null when the device has no proximity sensor; onResume and endCall check for this before
        // registering or unregistering.
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        //  call stream
        String audioUri = getIntent().getStringExtra("audioUri");
        audioPlayer = new MediaPlayer();
        // The stream type is set before the data source and before preparing, because MediaPlayer
        // requires it before prepare.
        audioPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        audioPlayer.setDataSource(audioUri);
        // prepareAsync returns at once, so the player is not yet ready to play when initCallScreen
        // returns.
        audioPlayer.prepareAsync(); // prepare async to not block main thread

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // No mkdir here; getSantaImagePath creates only the Profile level beneath this folder.
        downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Santa Call");

        // Uses the saved Santa.jpg if present, otherwise the bundled def_santa drawable. Each
        // getSantaImagePath call may create the Profile folder.
        if (!new File(getSantaImagePath()).exists()) {
            avatarImage.setImageResource(R.drawable.def_santa);
        } else {
            avatarImage.setImageURI(Uri.fromFile(new File(getSantaImagePath())));
        }

        // Looping ringtone, falling back to the bundled sound
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtonePlayer = new MediaPlayer();
        try {
            // prepare() is synchronous, so the ringtone is already playing when initCallScreen
            // returns.
            ringtonePlayer.setDataSource(this, ringtoneUri);
            ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
            ringtonePlayer.setLooping(true);
            ringtonePlayer.prepare();
            ringtonePlayer.start();
        } catch (Exception e) {
            // reset() returns the player to the idle state after a failed setDataSource or
            // prepare, which is needed before a new data source can be set.
            ringtonePlayer.reset();
            // Builds an android.resource URI from the package name and the raw resource id. Errors
            // in this fallback are not caught here and leave initCallScreen.
            ringtonePlayer.setDataSource(this, Uri.parse("android.resource://"+getPackageName()+"/"+ R.raw.giggling));
            ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
            ringtonePlayer.setLooping(true);
            ringtonePlayer.prepare();
            ringtonePlayer.start();
            Log.d("RINGTONE_Error", "init: " + e);
            e.printStackTrace();
        }
    }

    public void endCall() {
        // Guarded because the listener is only ever registered when a sensor exists.
        if (proximitySensor != null) {
            sensorManager.unregisterListener(proximityListener);
        }
        // Disabling the hang-up layout stops a second tap from scheduling another ending task.
        hangUpLayout.setClickable(false);
        hangUpLayout.setFocusable(false);
        hangUpLayout.setFocusableInTouchMode(false);
        callTimer.stop();
        callTimer.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("Call ending...");
        // A new Timer is made on each call; the task also receives the timer and runs once after
        // 1000 ms.
        Timer endCallTimer = new Timer();
        endCallTimer.schedule(new CallTickerTask(this, endCallTimer, 0), 1000);
    }

    @Override
    public void onBackPressed() {
        // Prevent User Exiting Calling Activity via Back Press
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a listener that isn't registered does nothing, so this runs without the
        // sensor check.
        sensorManager.unregisterListener(proximityListener);
        if (audioManager != null) {
            // Restores MODE_NORMAL, then nulls the field so a repeat of this block is skipped.
            audioManager.setMode(DEFAULT_MODE);
            audioManager = null;
        }
        if (wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        // The players and the endless pulse would otherwise outlive the screen. release() is safe
        // on a player that was already released.
        scaleAnimator.cancel();
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
        }
        audioPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removed while paused so sensor events only arrive while the screen is visible; onResume
        // registers the listener again.
        sensorManager.unregisterListener(proximityListener);
        if (wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (proximitySensor != null) {
            sensorManager.registerListener(proximityListener,
                    proximitySensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
    /**
     * Builds downloadDir/Profile/Santa.jpg, e.g. .../Download/Santa Call/Profile/Santa.jpg. mkdir
     * creates one level only, so if the Santa Call folder is missing, Profile isn't made and the
     * returned file can't exist.
     */
    public String getSantaImagePath() {
        String santa = downloadDir + File.separator + "Profile";
        File profile = new File(santa);
        if (!profile.exists()) {
            profile.mkdir();
        }
        return profile.getAbsolutePath() + File.separator + "Santa.jpg";
    }
}
