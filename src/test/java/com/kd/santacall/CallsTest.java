/*
 * Robolectric tests for the call flow. They cover the mediator screen's timed hand-off to a video
 * or audio call, the ringing, answered and ended states of both call screens, and how each screen
 * stops when left. setUp gives Splash fresh launch state and items pointing at real clip files.
 * Main-thread time moves only by idling the paused main looper, while steps posted from timer
 * threads are awaited by real-time polling. Tests that close a screen check that
 * Splash.hasLaunched is set and that retryCount rises once per closed screen.
 */
package com.kd.santacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import belnobex.SelectionItem;
import belnobex.VideoItem;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    private Application app;
    private File videoClip;
    private File audioClip;

    /**
     * Splash's fields are static and outlive a single test in the same process, so each run resets
     * them here.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Splash.hasLaunched = false;
        Splash.retryCount = 0;
        // Downloaded clips, where the selection screens save them.
        File dir = new File(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Santa Call"), "Videos");
        dir.mkdirs();
        videoClip = new File(dir, "Elf1.mp4");
        audioClip = new File(dir, "Jingle2.mp4");
        videoClip.createNewFile();
        audioClip.createNewFile();
        // Names and ids follow the name + id + ".mp4" rule: "Elf" with id 1 is Elf1.mp4 and
        // "Jingle" with id 2 is Jingle2.mp4. Both items are marked downloaded.
        Splash.videoModel = new VideoItem(1, "Elf", videoClip.getAbsolutePath(), "http://127.0.0.1/v", false, "", true);
        Splash.audioModel = new SelectionItem(2, "Jingle", audioClip.getAbsolutePath(), "http://127.0.0.1/a", false, true);
        // ShadowMediaPlayer needs MediaInfo registered for each source the screens play. The
        // default ringtone gets 2000 ms, the audio clip gets 4000 ms, and neither has a
        // preparation delay. audioCallEndsWhenClipEnds relies on the 4000 ms length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioClip.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    /**
     * Runs each task already due on the paused main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Setting a screen up runs its first frames, which moves the scheduler clock a little.
    private static void idleFor(long ms) {
        // Moves the main looper's clock by ms and runs each task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The call screens end on java.util.Timer threads: poll briefly, running what they post.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 60 rounds of 50 ms, about three seconds of real time, each followed by idle() so
        // posted work runs. The final assert fails the test if the condition never held.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    // Drags v upward by 10 px from a point outside its children.
    private static void dragUp(View v) {
        // Starts at the bottom-right pixel: for a 200 by 100 view the drag runs from (199, 99) up
        // to (199, 89).
        float x = v.getWidth() - 1;
        float y = v.getHeight() - 1;
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_MOVE, x, y - 10);
        idle();
        touch(v, MotionEvent.ACTION_UP, x, y - 10);
        idle();
    }

    private static ShadowMediaPlayer.State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    /**
     * A TextView tagged "snackbar" among the window's views is the shown message; null means none
     * is showing.
     */
    private static String snackbarText(android.app.Activity a) {
        TextView bar = a.getWindow().getDecorView().findViewWithTag("snackbar");
        return bar == null ? null : bar.getText().toString();
    }

    private CallMediator startMediator(int delayMs) {
        Intent i = new Intent(app, CallMediator.class).putExtra("SavedTimeInMS", delayMs);
        return Robolectric.buildActivity(CallMediator.class, i).setup().get();
    }

    private VideoCall startVideoCall() {
        Intent i = new Intent(app, VideoCall.class).putExtra("videoUri", videoClip.getAbsolutePath());
        VideoCall vc = Robolectric.buildActivity(VideoCall.class, i).setup().get();
        idle();
        return vc;
    }

    private AudioCall startAudioCall() {
        Intent i = new Intent(app, AudioCall.class).putExtra("audioUri", audioClip.getAbsolutePath());
        AudioCall ac = Robolectric.buildActivity(AudioCall.class, i).setup().get();
        idle();
        return ac;
    }

    @Test
    public void mediatorOpensVideoCallAfterSavedDelay() {
        Splash.selectedMode = 2;
        // t0 is read before setup because setup itself moves the clock. Idling to t0 + 2990 then
        // lands 10 ms before the 3000 ms delay however long setup took: if it took 16 ms, this
        // idles 2974.
        long t0 = SystemClock.uptimeMillis();
        CallMediator m = startMediator(3000);
        idleFor(t0 + 2990 - SystemClock.uptimeMillis());
        assertNull(shadowOf(m).getNextStartedActivity());
        assertEquals(View.VISIBLE, m.hintText.getVisibility());
        // These 10 ms cross the delay. With selectedMode 2, the mediator opens VideoCall, passes
        // the video item's path as "videoUri" and finishes itself.
        idleFor(10);
        Intent call = shadowOf(m).getNextStartedActivity();
        assertEquals(VideoCall.class.getName(), call.getComponent().getClassName());
        assertEquals(videoClip.getAbsolutePath(), call.getStringExtra("videoUri"));
        assertTrue(m.isFinishing());
    }

    @Test
    public void mediatorHidesHintAtFiveSecondsThenOpensAudioCall() {
        Splash.selectedMode = 1;
        long t0 = SystemClock.uptimeMillis();
        CallMediator m = startMediator(8000);
        // The hint stays until 5000 ms even though this call's delay is 8000. The next 10 ms hide
        // it.
        idleFor(t0 + 4990 - SystemClock.uptimeMillis());
        assertEquals(View.VISIBLE, m.hintText.getVisibility());
        idleFor(10);
        assertEquals(View.GONE, m.hintText.getVisibility());
        assertNull(shadowOf(m).getNextStartedActivity());
        // 5000 + 3000 reaches the 8000 ms delay. With selectedMode 1, the mediator opens AudioCall
        // with the audio item's path as "audioUri".
        idleFor(3000);
        Intent call = shadowOf(m).getNextStartedActivity();
        assertEquals(AudioCall.class.getName(), call.getComponent().getClassName());
        assertEquals(audioClip.getAbsolutePath(), call.getStringExtra("audioUri"));
    }

    @Test
    public void mediatorAfterCallWantsDoubleTapToGoHome() {
        Intent i = new Intent(app, CallMediator.class).putExtra("isFromCallingAct", true);
        CallMediator m = Robolectric.buildActivity(CallMediator.class, i).setup().get();
        // Coming back from a call, no delay extra is given: after 10 s nothing has started and the
        // hint is gone.
        idleFor(10000);
        assertEquals(View.GONE, m.hintText.getVisibility());
        assertNull(shadowOf(m).getNextStartedActivity());
        // Back does not close this screen. It shows the prompt, which the test expects to be gone
        // 2000 ms later.
        m.onBackPressed();
        assertEquals("Double Tap to go home.", snackbarText(m));
        assertFalse(m.isFinishing());
        idleFor(2000);
        assertNull(snackbarText(m));

        touch(m.rootLayout, MotionEvent.ACTION_DOWN, 50, 50);
        touch(m.rootLayout, MotionEvent.ACTION_UP, 50, 50);
        // A lone tap, given 500 ms to settle, only shows the prompt again.
        idleFor(500);
        assertEquals("Double Tap to go home.", snackbarText(m));
        assertFalse(m.isFinishing());

        // A second down 100 ms after a full tap counts as the double tap: the screen finishes at
        // once, Splash.hasLaunched is set and retryCount becomes 1.
        touch(m.rootLayout, MotionEvent.ACTION_DOWN, 50, 50);
        touch(m.rootLayout, MotionEvent.ACTION_UP, 50, 50);
        idleFor(100);
        touch(m.rootLayout, MotionEvent.ACTION_DOWN, 50, 50);
        assertTrue(m.isFinishing());
        assertTrue(Splash.hasLaunched);
        assertEquals(1, Splash.retryCount);
    }

    @Test
    public void videoCallAcceptPlaysClipBesideCameraThenHangsUp() throws Exception {
        // Only with this permission does the preview get a child.
        // videoCallWithoutCameraEndsWhenClipEnds covers the case without it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        VideoCall vc = startVideoCall();
        assertEquals(ShadowMediaPlayer.State.STARTED, state(vc.ringtonePlayer));
        // The 500 ms tick shows the front camera while ringing.
        waitFor(() -> vc.previewView.getChildCount() == 1);
        assertEquals(View.VISIBLE, vc.previewView.getVisibility());

        // Dragging declineButton upward answers the call. The ringtone player reaches END, the
        // clip at the "videoUri" path starts, the timer and controls appear, and the preview keeps
        // its one child.
        dragUp(vc.declineButton);
        assertEquals(ShadowMediaPlayer.State.END, state(vc.ringtonePlayer));
        assertEquals(ShadowVideoView.START, shadowOf(vc.videoView).getCurrentVideoState());
        assertEquals(videoClip.getAbsolutePath(), shadowOf(vc.videoView).getVideoURIString());
        assertEquals(View.VISIBLE, vc.callTimer.getVisibility());
        assertTrue(vc.callControls.isShown());
        assertEquals(1, vc.previewView.getChildCount());
        // Once answered, the preview is a third of the screen width by integer division: 360 px on
        // a 1080 px wide screen.
        assertEquals(vc.screenWidth / 3, vc.previewView.getLayoutParams().width);

        // Clicking callControls hangs up. The status first reads "Call ending...", the timer
        // hides, the preview is emptied and the clip is paused.
        vc.callControls.performClick();
        idle();
        assertEquals("Call ending...", vc.statusText.getText().toString());
        assertEquals(View.GONE, vc.callTimer.getVisibility());
        assertEquals(0, vc.previewView.getChildCount());
        assertEquals(ShadowVideoView.PAUSE, shadowOf(vc.videoView).getCurrentVideoState());
        waitFor(() -> "Call ended".contentEquals(vc.statusText.getText()));
        // "Call ended" shows while the screen is still open. Finishing comes in a later timer
        // step, so the test awaits each in turn.
        assertFalse(vc.isFinishing());
        waitFor(vc::isFinishing);
        assertTrue(Splash.hasLaunched);
        assertEquals(1, Splash.retryCount);
    }

    @Test
    public void videoCallWithoutCameraEndsWhenClipEnds() throws Exception {
        VideoCall vc = startVideoCall();
        // Without the camera permission, the preview stays hidden and gets no child even after
        // answering.
        assertEquals(View.GONE, vc.previewView.getVisibility());
        dragUp(vc.declineButton);
        assertEquals(ShadowVideoView.START, shadowOf(vc.videoView).getCurrentVideoState());
        assertEquals(0, vc.previewView.getChildCount());

        // The shadow keeps the VideoView's completion listener. Calling it directly, with null as
        // the player, acts as the clip ending: the video hides and the ending status shows.
        MediaPlayer.OnCompletionListener end = shadowOf(vc.videoView).getOnCompletionListener();
        assertNotNull(end);
        end.onCompletion(null);
        assertEquals(View.GONE, vc.videoView.getVisibility());
        assertEquals("Call ending...", vc.statusText.getText().toString());
        waitFor(vc::isFinishing);
    }

    @Test
    public void audioCallSwipePlaysClipTogglesAndHangsUp() throws Exception {
        AudioCall ac = startAudioCall();
        assertEquals(ShadowMediaPlayer.State.STARTED, state(ac.ringtonePlayer));
        // The swipe on swipeLayout answers the call. The ringtone player reaches END, the clip at
        // "audioUri" plays, and the button panel, hang-up control and timer show.
        dragUp(ac.swipeLayout);
        assertEquals(ShadowMediaPlayer.State.END, state(ac.ringtonePlayer));
        assertTrue(ac.audioPlayer.isPlaying());
        assertTrue(ac.buttonPanel.isShown());
        assertTrue(ac.hangUpLayout.isShown());
        assertEquals(View.VISIBLE, ac.callTimer.getVisibility());

        // Each of the six buttons becomes selected on its first click, and one of them turns the
        // speakerphone on. A second click on mute clears its selection, so the buttons toggle.
        for (ImageView b : new ImageView[] {ac.muteButton, ac.speakerButton, ac.keypadButton,
                ac.addCallButton, ac.videoButton, ac.moreButton}) {
            b.performClick();
            assertTrue(b.isSelected());
        }
        assertTrue(ac.audioManager.isSpeakerphoneOn());
        ac.muteButton.performClick();
        assertFalse(ac.muteButton.isSelected());

        // Hanging up releases the clip player at once. As with VideoCall, the "Call ended" text
        // and finishing follow from timer threads.
        ac.hangUpLayout.performClick();
        assertEquals(ShadowMediaPlayer.State.END, state(ac.audioPlayer));
        assertEquals("Call ending...", ac.statusText.getText().toString());
        assertEquals(View.GONE, ac.callTimer.getVisibility());
        waitFor(() -> "Call ended".contentEquals(ac.statusText.getText()));
        assertFalse(ac.isFinishing());
        waitFor(ac::isFinishing);
        assertTrue(Splash.hasLaunched);
        assertEquals(1, Splash.retryCount);
    }

    @Test
    public void declineStopsRingtoneAndFinishes() {
        VideoCall vc = startVideoCall();
        // On the ringing video screen, a click on acceptButton releases the ringtone and finishes
        // the screen. On the audio screen, declineLayout does the same.
        vc.acceptButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, state(vc.ringtonePlayer));
        assertTrue(vc.isFinishing());
        AudioCall ac = startAudioCall();
        ac.declineLayout.performClick();
        assertEquals(ShadowMediaPlayer.State.END, state(ac.ringtonePlayer));
        assertTrue(ac.isFinishing());
        assertTrue(Splash.hasLaunched);
        // Each closed call screen sets hasLaunched and adds one to retryCount, so two screens give
        // 2.
        assertEquals(2, Splash.retryCount);
    }

    @Test
    public void leavingRingingCallsStopsRingtoneAndPulse() {
        Intent i = new Intent(app, VideoCall.class).putExtra("videoUri", videoClip.getAbsolutePath());
        // Not made visible: drawing would run the pulse, which Robolectric makes finite, to its end.
        ActivityController<VideoCall> video = Robolectric.buildActivity(VideoCall.class, i).create().start().resume();
        VideoCall vc = video.get();
        assertTrue(vc.pulseAnimator.isStarted());
        // Pausing, stopping and destroying a screen that is still ringing releases its ringtone
        // player and stops its pulse animator. For AudioCall the test checks only the animator.
        video.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, state(vc.ringtonePlayer));
        assertFalse(vc.pulseAnimator.isStarted());

        i = new Intent(app, AudioCall.class).putExtra("audioUri", audioClip.getAbsolutePath());
        ActivityController<AudioCall> audio = Robolectric.buildActivity(AudioCall.class, i).create().start().resume();
        AudioCall ac = audio.get();
        assertTrue(ac.scaleAnimator.isStarted());
        audio.pause().stop().destroy();
        assertFalse(ac.scaleAnimator.isStarted());
    }

    @Test
    public void audioCallEndsWhenClipEnds() throws Exception {
        AudioCall ac = startAudioCall();
        dragUp(ac.swipeLayout);
        // The clip is 4000 ms long, so at 3900 ms after answering it still plays.
        idleFor(3900);
        assertTrue(ac.audioPlayer.isPlaying());
        // By 4100 ms the clip has completed: the player is released and the ending status shows
        // before the screen finishes on its own.
        idleFor(200);
        assertEquals(ShadowMediaPlayer.State.END, state(ac.audioPlayer));
        assertEquals("Call ending...", ac.statusText.getText().toString());
        waitFor(ac::isFinishing);
    }

    @Test
    public void audioCallProximityHoldsWakeLockUntilSpeaker() {
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f); // far reads 5, the maximum range
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(proximity);
        AudioCall ac = startAudioCall();
        java.util.function.Consumer<Float> reading = v -> shadowOf(ac.sensorManager)
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[] {v}).build());
        // A reading of 0 (near) holds the wake lock, and 5, the far reading, releases it.
        reading.accept(0f);
        assertTrue(ac.wakeLock.isHeld());
        reading.accept(5f);
        assertFalse(ac.wakeLock.isHeld());

        // Speaker on stops following the sensor; off follows it again.
        reading.accept(0f);
        // The near reading just before answering means the first moreButton click has a held lock
        // to release as well as a listener to drop.
        dragUp(ac.swipeLayout);
        ac.moreButton.performClick();
        assertFalse(ac.wakeLock.isHeld());
        assertFalse(shadowOf(ac.sensorManager).hasListener(ac.proximityListener));
        ac.moreButton.performClick();
        assertFalse(ac.audioManager.isSpeakerphoneOn());
        assertTrue(shadowOf(ac.sensorManager).hasListener(ac.proximityListener));
    }
}
