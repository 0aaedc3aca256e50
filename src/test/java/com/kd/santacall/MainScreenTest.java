/*
 * Robolectric tests for the launch through Splash and for the main screen: saved choices and mode
 * switch, the buttons that open other screens, the delay dialog, a photo from gallery or camera,
 * starting a call with an interstitial and a delay, the prompts after finished calls, and banner
 * ads with the remove-ads purchase. reset puts the static state of Splash, BillingUtils,
 * AdController and Interstitial back to initial values and reinitialises preferences before each
 * test. Helpers build the common states: launch runs Splash over a saved clip, main builds and
 * idles the main screen, and downloadedClip marks a clip chosen and on disk. photoFrom opens the
 * photo picker in audio mode, and declineCall runs a call screen to its end. The FileImageDecoder
 * shadow is registered for every test through @Config.
 */
package com.kd.santacall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;

import belnobex.AdController;
import belnobex.AppPreferences;
import belnobex.BillingUtils;
import belnobex.EventLog;
import belnobex.VideoItem;

import interstitial.Interstitial;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 1-4, 7, 10 and 14 (MAP.md): launch, main screen, delay, photo, start, after a call, ads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.FileImageDecoder.class)
public class MainScreenTest {
    /** Robolectric's legacy decoder lacks SDK 35's file-descriptor entry that setImageURI(file) uses. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Reads the descriptor through a FileInputStream and hands it, with a 16 KiB buffer, to
         * the stream-based decoder of ShadowImageDecoder; the length argument is not used.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
        }
    }

    private Application app;

    /**
     * Statics such as retryCount and hasLaunched persist across tests in one process, so each is
     * reset before any activity is built.
     */
    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        Splash.videoModel = null;
        Splash.retryCount = 0;
        Splash.hasLaunched = false;
        BillingUtils.pendingConsent = false;
        BillingUtils.consentDeferred = false;
        BillingUtils.billingClient = null;
        AdController.instance = null;
        Interstitial.shown = null;
        A1.c_2.resetForTest();
        AppPreferences.init(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns a short name such as ".MainActivity", or null when nothing was started; each call
     * consumes one started intent.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /**
     * The id 3 and name "Elf" are what launch asserts after the restore; the URL points at
     * loopback so nothing leaves the machine.
     */
    private static VideoItem elf() {
        return new VideoItem(3, "Elf", "", "http://127.0.0.1/elf.mp4", false, "", true);
    }

    /** Starts Splash over a saved clip choice: it restores the choice and hands over to MainActivity. */
    private Splash launch() {
        // The choice is saved and the static then cleared, so Splash can only get it back from
        // preferences.
        AppPreferences.saveVideoModel(elf());
        Splash.videoModel = null;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle();
        assertEquals("Elf", Splash.videoModel.name);
        assertEquals(3, Splash.videoModel.id);
        assertEquals(".MainActivity", next(splash));
        assertTrue(splash.isFinishing());
        return splash;
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The clip Elf (id 3) is chosen and downloaded, and the camera allowed. */
    private void downloadedClip(MainActivity main) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Splash.videoModel = elf();
        main.videosDir.mkdirs();
        // The empty file is named from the clip's name and id, Elf plus 3.
        new File(main.videosDir, "Elf3.mp4").createNewFile();
    }

    /** In audio mode, taps the photo button and picks item (0 Camera, 1 Gallery); returns the screen. */
    private static MainActivity photoFrom(int item) {
        MainActivity main = main();
        // The photo button is only visible in audio mode, so audio is chosen before it is tapped.
        main.audioChoiceRadio.performClick();
        main.photoButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return main;
    }

    /**
     * Every image is 4 pixels high and only the width varies, so a test identifies its image by
     * width; PNG ignores the quality value of 90.
     */
    private static void writeImage(String path, int width) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(width, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, out);
        }
    }

    private void declineCall() {
        // The ringing player loads the default ringtone, which ShadowMediaPlayer can prepare only
        // once media info is registered for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        Intent ring = new Intent(app, VideoCall.class).putExtra("videoUri", app.getCacheDir() + "/Elf3.mp4");
        VideoCall call = Robolectric.buildActivity(VideoCall.class, ring).setup().get();
        // Pressing acceptButton must finish the call screen; the next main screen then reacts to
        // the finished call.
        call.acceptButton.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void launchOpensMainOnlineAndOffline() {
        Splash splash = launch();
        assertNotNull(BillingUtils.billingClient);
        assertFalse(AppPreferences.getBoolean("purchased"));
        // A second onComplete in the same launch opens nothing more.
        splash.onComplete();
        idle();
        assertNull(next(splash));

        // Leave the main screen, then launch again in the same process.
        Robolectric.buildActivity(MainActivity.class).setup().get().finish();
        BillingUtils.billingClient = null;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertNull(BillingUtils.billingClient);
    }

    @Test
    public void mainShowsSavedChoicesAndSwitchesMode() {
        // 30000 ms shows as "After 30 Seconds" in the delay text.
        AppPreferences.putInt("SavedTimeInMS", 30000);
        AppPreferences.putString("SavedVideoName", "Elf");
        AppPreferences.putString("SavedAudioName", "Jingle");
        MainActivity main = main();
        assertEquals("After 30 Seconds", main.delayText.getText().toString());
        assertEquals("Elf", main.clipNameText.getText().toString());
        // The colour of the active mode label, kept to check that switching moves it to the other
        // label.
        int active = main.videoModeText.getCurrentTextColor();

        main.audioChoiceRadio.performClick();
        assertEquals("Jingle", main.clipNameText.getText().toString());
        assertTrue(main.audioChoiceRadio.isChecked());
        assertFalse(main.videoChoiceRadio.isChecked());
        assertEquals(View.VISIBLE, main.photoButton.getVisibility());
        assertEquals(R.drawable.ic_audio_mode, shadowOf(main.modeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(active, main.audioModeText.getCurrentTextColor());
        assertNotEquals(active, main.videoModeText.getCurrentTextColor());

        main.videoChoiceRadio.performClick();
        assertEquals("Elf", main.clipNameText.getText().toString());
        assertTrue(main.videoChoiceRadio.isChecked());
        assertFalse(main.audioChoiceRadio.isChecked());
        // In video mode the photo button is INVISIBLE, not GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, main.photoButton.getVisibility());
        assertEquals(R.drawable.ic_video_mode, shadowOf(main.modeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(active, main.videoModeText.getCurrentTextColor());
    }

    @Test
    public void mainButtonsOpenTheirScreens() {
        MainActivity main = main();
        main.santaImage.performClick();
        assertEquals(".VideoSelection", next(main));
        main.clipLayout.performClick();
        assertEquals(".VideoSelection", next(main));
        main.audioChoiceRadio.performClick();
        main.clipLayout.performClick();
        assertEquals(".AudioSelection", next(main));
        main.settingsButton.performClick();
        assertEquals(".Settings", next(main));
        main.premiumButton.performClick();
        assertEquals(".Purchase", next(main));
        // The premium button records where the purchase screen was opened from.
        assertEquals("home_top_button", EventLog.purchasePlace);
        main.storiesLayout.performClick();
        assertEquals(".SantaStoriesList", next(main));
    }

    @Test
    public void delayDialogSavesAndCloses() {
        AppPreferences.putInt("SavedTimeInMS", 3000);
        MainActivity main = main();
        assertEquals("After 3 Seconds", main.delayText.getText().toString());
        main.delayLayout.performClick();
        // The dialog opens with the option matching the saved 3000 ms already checked.
        assertTrue(main.threeSecRadio.isChecked());
        main.oneHourRadio.performClick();
        // Choosing one hour saves 3600000 ms at once and closes the dialog, with no confirm
        // button.
        assertEquals(3600000, AppPreferences.prefs.getInt("SavedTimeInMS", 0));
        assertEquals("After 1 Hour", main.delayText.getText().toString());
        assertFalse(main.dialog.isShowing());
    }

    @Test
    public void galleryPhotoShowsAndIsSaved() throws Exception {
        MainActivity main = photoFrom(1);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());

        File src = new File(app.getCacheDir(), "pick.png");
        writeImage(src.getPath(), 6);
        // receiveResult hands the picked file's URI to the activity's result handler as the picker
        // would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        File saved = new File(main.getProfileImagePath());
        // Polls up to 50 times at 50 ms until the saved profile file is non-empty.
        for (int i = 0; i < 50 && saved.length() == 0; i++) {
            Thread.sleep(50); // the image loads off the main thread
            idle();
        }
        assertTrue(saved.getPath().endsWith("Profile/Santa.jpg"));
        // Width 6 shows that both the saved file and the shown image come from the picked image.
        assertEquals(6, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals(6, ((BitmapDrawable) main.santaImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void cameraAsksPermissionThenShowsSantaPhoto() throws Exception {
        MainActivity main = photoFrom(0);
        // Without the camera permission a dialog explains it; OK asks, and a grant opens the camera.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Camera Permission", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED; the request code is the one the
        // activity used.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {0}); // granted
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertTrue(output.toString().startsWith("content:") && output.getPath().endsWith("Profile/Santa.jpg"));

        // The camera writes the photo to the given output, then answers OK.
        writeImage(main.getProfileImagePath(), 5);
        // The camera result carries no data intent; the photo is read from the output path written
        // above, so width 5 must show.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(5, ((BitmapDrawable) main.santaImage.getDrawable()).getBitmap().getWidth());
    }

    /** The call itself is CallsTest's. */
    @Test
    public void startNeedsClipThenShowsAdThenCallMediator() throws Exception {
        MainActivity main = main();
        // With no saved clip name, start only shows a toast and opens nothing.
        main.startCallLayout.performClick();
        assertEquals("Select Santa Clip", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));

        AppPreferences.putString("SavedVideoName", "Elf");
        // The screen is rebuilt after saving the name, because the name is read when the screen is
        // created.
        main = main();
        downloadedClip(main);
        // No interstitial loaded yet: straight on, and one is loaded for next time.
        main.startCallLayout.performClick();
        idle();
        assertEquals(".CallMediator", next(main));
        assertNotNull(main.adController.target);

        // With an interstitial now loaded, start shows it and holds the call until the ad is
        // dismissed.
        main.startCallLayout.performClick();
        idle();
        assertNotNull(Interstitial.shown);
        assertNull(next(main));
        Interstitial.dismissShown();
        idle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(".CallMediator", call.getComponent().getShortClassName());
        // No delay saved: the call comes after the 10 s that the main screen shows.
        assertEquals("After 10 Seconds", main.delayText.getText().toString());
        // Idling to t0 + 9990 leaves the clock 10 ms short of 10 s: if t0 is 1000 and setup took 5
        // ms, the first idle runs 9985 ms to 10990 and nothing starts, and the next 10 ms reach
        // 11000, when VideoCall must start.
        long t0 = SystemClock.uptimeMillis();
        CallMediator mediator = Robolectric.buildActivity(CallMediator.class, call).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t0 + 9990 - SystemClock.uptimeMillis()));
        assertNull(next(mediator));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(".VideoCall", next(mediator));
    }

    @Test
    public void afterFirstCallReviewThenShare() {
        // After the first finished call the main screen records rated_from_dialog and shows no
        // dialog; after the second it shows the share dialog.
        declineCall();
        main();
        assertTrue(AppPreferences.getBoolean("rated_from_dialog"));
        // A null latest dialog means no AlertDialog was created anywhere in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        declineCall();
        main();
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(share.isShowing());
        assertEquals("We love you!", shadowOf(share).getTitle().toString());
    }

    @Test
    public void bannerLoadsAndPurchaseHidesAds() throws Exception {
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        // The banner counts as loaded only through the AdManagerTAG log line.
        assertTrue(ShadowLog.getLogsForTag("AdManagerTAG").stream().anyMatch(l -> l.msg.contains("Banner Ad loaded")));
        assertEquals(View.VISIBLE, main.premiumButton.getVisibility());

        // "Remove ads" is bought and acknowledged; it survives the next launch's reset.
        launch();
        A1.c_2.deliverPurchaseForTest("com.kd.santacall.removeads");
        idle();
        assertTrue(AppPreferences.getBoolean("purchased"));
        launch();
        assertTrue(AppPreferences.getBoolean("purchased"));

        AppPreferences.putString("SavedVideoName", "Elf");
        main = main();
        // With the purchase recorded, the premium button and banner are GONE and start goes
        // straight to CallMediator with no interstitial.
        assertEquals(View.GONE, main.premiumButton.getVisibility());
        assertEquals(View.GONE, main.adView.getVisibility());
        downloadedClip(main);
        main.startCallLayout.performClick();
        idle();
        assertNull(Interstitial.shown);
        assertEquals(".CallMediator", next(main));
    }
}
