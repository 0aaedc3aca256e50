/*
 * Runs the main screen of a timed Santa call. It binds the views, restores the saved call delay
 * and clip name, and gives each tap to a MainClickListener with its own index. Photos come from
 * the camera or gallery through two result launchers, and camera shots are written to a fixed
 * Santa.jpg under the app's external Downloads folder. Before a call starts, permission results
 * and checkStorageAndPlay resolve the selected model to an .mp4 in videosDir and show an ad only
 * when that file exists. Static Splash fields hold the shared state: selectedMode picks the
 * audio-model (1) or video-model (2) branch, and hasLaunched with retryCount decide whether
 * onResume asks for a review or a share.
 */
package com.kd.santacall;

import M3.i_2;

import X.d_2;

import belnobex.AdActivity;
import belnobex.AdController;
import belnobex.AppPreferences;
import belnobex.CancelDialogListener;
import belnobex.DialogClickListener;
import belnobex.DismissClickListener;
import belnobex.ImageSaver;
import belnobex.MainClickListener;
import belnobex.MainResultCallback;
import belnobex.OpenStoriesListener;
import belnobex.PermissionDialogClickListener;
import belnobex.PurchaseDialogListener;
import belnobex.ReviewRequestListener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.y_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Qw;
import com.jaouan.compoundlayout.RadioLayout;

import g.f_2;
import base.CallScreen;

import g0.a_2;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import k3.h;

public class MainActivity extends CallScreen implements AdActivity {
    public ImageView photoButton;
    public TextView clipNameText;
    public TextView audioModeText;
    public ImageView settingsButton;
    public ImageView premiumButton;
    public ImageView santaImage;
    public TextView delayText;
    public TextView videoModeText;
    public ImageView modeIcon;
    public ImageView frameImage;
    public ConstraintLayout delayLayout;
    public ConstraintLayout storiesLayout;
    public ConstraintLayout startCallLayout;
    public ConstraintLayout clipLayout;
    public static Uri santaImageUri;
    /**
     * Call delays in milliseconds, indexed by selectDelay. They are not sorted, because index 7 is
     * 3 seconds and index 8 is one hour. A saved value that matches no entry leaves the delay text
     * and the radios as the layout sets them.
     */
    public final int[] delayTimes = {10000, 30000, 60000, 120000, 300000, 600000, 1800000, 3000, 3600000};
    /**
     * Holds the delay picker built by timeSelectionDialog. selectDelay dismisses it, so
     * selectDelay can only run after that dialog has been created.
     */
    public f_2 dialog;
    public AdController adController;

    public RadioButton tenSecRadio, thirtySecRadio, oneMinRadio, twoMinRadio, fiveMinRadio, tenMinRadio, thirtyMinRadio, threeSecRadio, oneHourRadio;
    /**
     * Gallery launcher, registered when the activity is constructed with callback index 0. The
     * camera launcher gets index 1 in onCreate.
     */
    public final d.g_2 pickImageLauncher = l(new MainResultCallback(this, 0), new y_2(1));
    public d.g_2 captureImageLauncher;
    public File santaCallDir;
    public File videosDir;
    public AdView adView;
    public RadioLayout audioChoiceRadio;
    public RadioLayout videoChoiceRadio;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content out under the system bars so the screen draws edge to edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_main);
        this.photoButton = findViewById(R.id.main_photo_button);
        this.delayText = findViewById(R.id.main_delay_text);
        this.delayLayout = findViewById(R.id.main_delay_layout);
        this.clipLayout = findViewById(R.id.main_clip_layout);
        this.settingsButton = findViewById(R.id.main_settings_button);
        this.premiumButton = findViewById(R.id.main_premium_button);
        this.modeIcon = findViewById(R.id.main_mode_icon);
        this.clipNameText = findViewById(R.id.main_clip_name);
        this.santaImage = findViewById(R.id.main_santa_image);
        this.startCallLayout = findViewById(R.id.main_start_layout);
        LinearLayout ll = findViewById(R.id.main_ad_layout);
        this.adView = findViewById(R.id.main_ad_view);
        this.frameImage = findViewById(R.id.main_frame_image);
        this.audioChoiceRadio = findViewById(R.id.main_audio_radio);
        this.videoChoiceRadio = findViewById(R.id.main_video_radio);
        this.storiesLayout = findViewById(R.id.main_stories_layout);
        this.audioModeText = findViewById(R.id.main_audio_text);
        this.videoModeText = findViewById(R.id.main_video_text);

        // Preferences are initialised here, before the saved delay is read further down.
        AppPreferences.init(this);
        this.adController = AdController.getInstance(this);
        AdController.currentActivity = this;
        this.adController.loadBannerAd(this.adView);

        // App-specific external Downloads/Santa Call, with Videos under it. Neither folder is
        // created here; only getProfileImagePath creates directories.
        this.santaCallDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Santa Call");
        this.videosDir = new File(santaCallDir + java.io.File.separator + "Videos");
        // Each create resets the mode to 2, so onResume takes the video-model branch and shows
        // SavedVideoName until the mode changes.
        Splash.selectedMode = 2;


        // The default 0 matches no entry. For example, a stored 30000 equals delayTimes[1] and
        // shows "After 30 Seconds".
        int delayToShow = AppPreferences.prefs.getInt("SavedTimeInMS", 0);
        if (delayToShow == delayTimes[0]) {
            this.delayText.setText("After 10 Seconds");
        } else if (delayToShow == delayTimes[1]) {
            this.delayText.setText("After 30 Seconds");
        } else if (delayToShow == delayTimes[2]) {
            this.delayText.setText("After 1 Minute");
        } else if (delayToShow == delayTimes[3]) {
            this.delayText.setText("After 2 Minutes");
        } else if (delayToShow == delayTimes[4]) {
            this.delayText.setText("After 5 Minutes");
        } else if (delayToShow == delayTimes[5]) {
            this.delayText.setText("After 10 Minutes");
        } else if (delayToShow == delayTimes[6]) {
            this.delayText.setText("After 30 Minutes");
        } else if (delayToShow == delayTimes[7]) {
            this.delayText.setText("After 3 Seconds");
        } else if (delayToShow == delayTimes[8]) {
            this.delayText.setText("After 1 Hour");
        }

        this.captureImageLauncher = l(new MainResultCallback(this, 1), new y_2(3));

        // The video label starts in the active colour, in step with selectedMode being set to 2
        // above. Its text and its icon tint both use mode_active.
        applyTextColor(this.videoModeText, R.color.mode_active, R.color.mode_active);

        // Indexes 12–17 and 0–2 are given here. Indexes 3–11 are reserved for the delay radios in
        // timeSelectionDialog.
        this.audioChoiceRadio.setOnClickListener(new MainClickListener(this, 12));
        this.videoChoiceRadio.setOnClickListener(new MainClickListener(this, 13));
        this.storiesLayout.setOnClickListener(new OpenStoriesListener(this, 3));
        this.delayLayout.setOnClickListener(new MainClickListener(this, 14));
        this.clipLayout.setOnClickListener(new MainClickListener(this, 15));
        this.settingsButton.setOnClickListener(new MainClickListener(this, 16));
        this.premiumButton.setOnClickListener(new MainClickListener(this, 17));
        this.santaImage.setOnClickListener(new MainClickListener(this, 0));
        this.photoButton.setOnClickListener(new MainClickListener(this, 1));
        this.startCallLayout.setOnClickListener(new MainClickListener(this, 2));
    }

    /**
     * Item 0 is Camera and item 1 is Gallery. The chosen position goes to PurchaseDialogListener
     * index 2.
     */
    public final void showImageSourceDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Select Action")
                .setItems(new String[]{"Camera", "Gallery"}, new PurchaseDialogListener(this, 2))
                .show();
    }

    public void timeSelectionDialog(View view) {
        g.e_2 adb = new g.e_2(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The content root is used only for layout params, because attachToRoot is false.
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.delay_dialog, viewGroup, false);
        adb.setView(dialogView);
        this.dialog = adb.create();
        // A transparent window background lets the inflated layout's own shape show.
        this.dialog.getWindow().getDecorView().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        this.dialog.show();
        // The radios are looked up only after show(), once the dialog's content view is in place.
        this.tenSecRadio = this.dialog.findViewById(R.id.every10sec);
        this.thirtySecRadio = this.dialog.findViewById(R.id.every30sec);
        this.oneMinRadio = this.dialog.findViewById(R.id.every1min);
        this.twoMinRadio = this.dialog.findViewById(R.id.every2min);
        this.fiveMinRadio = this.dialog.findViewById(R.id.every5min);
        this.tenMinRadio = this.dialog.findViewById(R.id.every10min);
        this.thirtyMinRadio = this.dialog.findViewById(R.id.every30min);
        this.threeSecRadio = this.dialog.findViewById(R.id.every3sec);
        this.oneHourRadio = this.dialog.findViewById(R.id.every1hr);

        // Uses the same matching as onCreate. A stored 3000 equals delayTimes[7] and checks
        // threeSecRadio.
        int exactDelayMs = AppPreferences.prefs.getInt("SavedTimeInMS", 0);
        if (exactDelayMs == delayTimes[0]) {
            this.tenSecRadio.setChecked(true);
        } else if (exactDelayMs == delayTimes[1]) {
            this.thirtySecRadio.setChecked(true);
        } else if (exactDelayMs == delayTimes[2]) {
            this.oneMinRadio.setChecked(true);
        } else if (exactDelayMs == delayTimes[3]) {
            this.twoMinRadio.setChecked(true);
        } else if (exactDelayMs == delayTimes[4]) {
            this.fiveMinRadio.setChecked(true);
        } else if (exactDelayMs == delayTimes[5]) {
            this.tenMinRadio.setChecked(true);
        } else if (exactDelayMs == delayTimes[6]) {
            this.thirtyMinRadio.setChecked(true);
        } else if (exactDelayMs == delayTimes[7]) {
            this.threeSecRadio.setChecked(true);
        } else if (exactDelayMs == delayTimes[8]) {
            this.oneHourRadio.setChecked(true);
        }

        // Listener indexes 3–11 run in the same order as delayTimes entries 0–8.
        this.tenSecRadio.setOnClickListener(new MainClickListener(this, 3));
        this.thirtySecRadio.setOnClickListener(new MainClickListener(this, 4));
        this.oneMinRadio.setOnClickListener(new MainClickListener(this, 5));
        this.twoMinRadio.setOnClickListener(new MainClickListener(this, 6));
        this.fiveMinRadio.setOnClickListener(new MainClickListener(this, 7));
        this.tenMinRadio.setOnClickListener(new MainClickListener(this, 8));
        this.thirtyMinRadio.setOnClickListener(new MainClickListener(this, 9));
        this.threeSecRadio.setOnClickListener(new MainClickListener(this, 10));
        this.oneHourRadio.setOnClickListener(new MainClickListener(this, 11));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is paused only when the controller exists. releaseBannerAd and disposeAdView
        // mirror this in onResume and onDestroy.
        if (this.adController != null)
            if (this.adView != null) this.adView.c();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the camera only on a grant. An empty grantResults array, as on a cancelled
        // request, does nothing.
        if (requestCode == 100) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureFromCamera();
            }
        } else if (requestCode == 101) {
            // For this request the grant result is not read. Up to Android Q, checkStorageAndPlay
            // checks READ_EXTERNAL_STORAGE itself. Above Q the video model's file is checked
            // directly, whatever selectedMode holds.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                checkStorageAndPlay();
            } else {
                if (Splash.videoModel == null) {
                    return;
                }
                // Path is videosDir/name+id+".mp4". For example, name "santa" and id 3 give
                // .../Santa Call/Videos/santa3.mp4. A null model returns without any dialog.
                File videoFile = new File(this.videosDir.getAbsolutePath() + File.separator + Splash.videoModel.name + Splash.videoModel.id + ".mp4");
                if (videoFile.exists()) {
                    adController.showAd(this);
                } else {
                    showVideoUnavailableDialog();
                }
            }
        } else if (requestCode == 201) {
            // Needs a grant, then resolves the file by mode. A selectedMode other than 1 or 2 does
            // nothing.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Splash.selectedMode == 2) {
                    if (Splash.videoModel == null) {
                        return;
                    }
                    File videoFile = new File(this.videosDir.getAbsolutePath() + File.separator + Splash.videoModel.name + Splash.videoModel.id + ".mp4");
                    if (videoFile.exists()) {
                        adController.showAd(this);
                    } else {
                        showVideoUnavailableDialog();
                    }
                } else if (Splash.selectedMode == 1) {
                    if (Splash.audioModel == null) {
                        return;
                    }
                    // The audio model is looked up in the same Videos folder with the same
                    // name+id+".mp4" pattern.
                    File videoFile = new File(this.videosDir.getAbsolutePath() + File.separator + Splash.audioModel.name + Splash.audioModel.id + ".mp4");
                    if (videoFile.exists()) {
                        adController.showAd(this);
                    } else {
                        showVideoUnavailableDialog();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For purchased users the premium button is hidden and field F of the frame's layout
        // params is set to 0.65.
        if (AppPreferences.getBoolean("purchased")) {
            this.premiumButton.setVisibility(View.GONE);
            d_2 lp = (d_2) this.frameImage.getLayoutParams();
            lp.F = 0.65F;
            this.frameImage.setLayoutParams(lp);
        }
        if (this.adController != null) {
            this.adController.releaseBannerAd(this.adView);
        }
        // Example: with retryCount 1 and rated_from_dialog already true, retryCount becomes 2 and
        // the share check below runs in the same resume. Both paths clear hasLaunched, so each
        // launch prompts at most once.
        if (Splash.hasLaunched) {
            if (Splash.retryCount == 1) {
                Splash.hasLaunched = false;
                if (!AppPreferences.getBoolean("rated_from_dialog")) {
                    AppPreferences.init(this);
                    // Start the Play in-app review flow
                    Log.d("ConstantsTAG", "showRateApp: <-- In-App REVIEW INITIATED -->");
                    Context applicationContext = getApplicationContext();
                    // Falls back to the activity when no application context is returned.
                    Context context = applicationContext == null ? this : applicationContext;
                    Object[] logArgs = new Object[1];
                    a3.e_2 reviewManager = new a3.e_2(new L3.g_2(context));
                    L3.g_2 reviewService = (L3.g_2) reviewManager.U;
                    A1.a_2 logger = L3.g_2.c;
                    logArgs[0] = reviewService.b;
                    logger.a("requestInAppReview (%s)", logArgs);
                    k3.n_2 reviewTask;
                    // With no service connection, the review task fails at once with a Status of
                    // code -1. Its message is "Review Error(-1): " plus the name from N3.a_2.a
                    // when that map has the key, and nothing otherwise.
                    if (reviewService.a == null) {
                        Object[] errorArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore",
                                    A1.a_2.b(logger.b, "Play Store app is either not installed or not the official version",
                                            errorArgs));
                        }
                        Locale locale = Locale.getDefault();
                        Integer errorCode = -1;
                        HashMap errorNames = N3.a_2.a;
                        Integer errorKey = -1;
                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                !errorNames.containsKey(errorKey) ? ""
                                        : errorNames.get(errorKey)
                                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                        + N3.a_2.b.get(errorKey) + ")");
                        Status status = new Status(-1, message, null, null);
                        reviewTask = W2.b_2.p(new L3.a_2(status));
                    } else {
                        // The completion source is added to the connection's list under its lock
                        // f, and a listener is attached to its task before the request is posted.
                        h completionSource = new h();
                        i_2 serviceConnection = reviewService.a;
                        L3.e_2 requestTask = new L3.e_2(reviewService, completionSource, completionSource, 0);
                        synchronized (serviceConnection.f) {
                            serviceConnection.e.add(completionSource);
                            completionSource.a.b(new Qw(serviceConnection, 5, completionSource));
                        }
                        synchronized (serviceConnection.f) {
                            // The counter k is incremented on every request. A previous value
                            // above zero only logs that the service is already connected.
                            if (serviceConnection.k.getAndIncrement() > 0) {
                                A1.a_2 connectionLogger = serviceConnection.b;
                                Object[] connectionArgs = new Object[0];
                                if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                    Log.d("PlayCore", A1.a_2.b(connectionLogger.b, "Already connected to the service.", connectionArgs));
                                }
                            }
                        }
                        // The bind step runs on the connection's handler. The task returned is the
                        // completion source's, which finishes later.
                        L3.e_2 bindTask = new L3.e_2(serviceConnection, completionSource, requestTask, 1);
                        serviceConnection.a().post(bindTask);
                        reviewTask = completionSource.a;
                    }
                    // Both branches end in the same listener, so failed and successful review
                    // requests both go through ReviewRequestListener.
                    reviewTask.b(new ReviewRequestListener(reviewManager, 8, this));
                } else
                    Splash.retryCount++;
            }
            if (Splash.retryCount == 2) {
                Splash.hasLaunched = false;
                if (!AppPreferences.getBoolean("isShared")) {
                    // Not cancellable, so the user must pick Cancel or Share Now.
                    new AlertDialog.Builder(this)
                            .setCancelable(false)
                            .setTitle("We love you!")
                            .setMessage("Your simple share will move an inch closer towards our dream. Please share and support us.")
                            .setNegativeButton("Cancel", new CancelDialogListener(4))
                            .setPositiveButton("Share Now", new DialogClickListener(this, 0))
                            .create().show();
                }
            }
        }

        if (Splash.selectedMode == 1) {
            String savedText = AppPreferences.getString("SavedAudioName");
            // An empty saved name falls back to the "Select Santa Clip" prompt.
            if (!savedText.equals("")) this.clipNameText.setText(savedText);
            else this.clipNameText.setText("Select Santa Clip");
            // getProfileImagePath creates the Santa Call and Profile folders as a side effect.
            // Without Santa.jpg the default Santa drawable is shown.
            File savedFile = new File(getProfileImagePath());
            if (savedFile.exists()) this.santaImage.setImageURI(Uri.fromFile(new File(getProfileImagePath())));
            else this.santaImage.setImageResource(R.drawable.main_santa_default);
        } else if (Splash.selectedMode == 2) {
            String savedText = AppPreferences.getString("SavedVideoName");
            if (!savedText.equals("")) this.clipNameText.setText(savedText);
            else this.clipNameText.setText("Select Santa Clip");
            // Glide request for the video model's thumbnail, delivered into santaImage. With no
            // model, the default drawable is set directly.
            if (Splash.videoModel != null)
                b_2
                        .b(MainActivity.this)
                        .c(MainActivity.this)
                        .k()
                        .B(Splash.videoModel.thumbnail)
                        .i(R.drawable.main_santa_default)
                        .e(R.drawable.main_santa_default)
                        .A(santaImage);
            else this.santaImage.setImageResource(R.drawable.main_santa_default);
        }
    }

    /**
     * Every capture targets the same Santa.jpg, so a new photo overwrites the last one. The
     * content URI is kept in the static santaImageUri for loadCapturedImage to read back.
     */
    public final void captureFromCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photo = new File(getProfileImagePath());
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for this path. If it doesn't, the call throws and the catch below shows the
            // toast.
            santaImageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photo);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, santaImageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("return data", true);
            this.captureImageLauncher.t(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to build the URI or start the capture ends in this toast, with no retry.
            Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Example: selectDelay("After 5 Minutes", 4) shows that text and stores 300000. An index
     * outside 0–8 throws after the text is set and before anything is saved.
     */
    public final void selectDelay(String time, int index) {
        this.delayText.setText(time);
        AppPreferences.putInt("SavedTimeInMS", this.delayTimes[index]);
        this.dialog.dismiss();
    }

    public final void showStoragePermissionDialog(boolean showRationale) {
        g.e_2 builder = new g.e_2(this);
        builder.setTitle("Storage Permission");
        builder.a.f = "Santa has a special surprise for you! To save this enchanting video and watch it during your video call with Santa, we need your permission to access storage.";
        // With showRationale, the button reads "Go to settings" and uses DialogClickListener index
        // 2. Otherwise it reads "OK" and uses index 3.
        builder.a(showRationale ? "Go to settings" : "OK", showRationale ? new DialogClickListener(this, 2) : new DialogClickListener(this, 3));
        builder.create().show();
    }

    public final void showCameraPermissionDialog(boolean showRationale, boolean forVideoCall) {
        g.e_2 builder = new g.e_2(this);
        builder.setTitle("Camera Permission");
        // forVideoCall only switches the message and the PermissionDialogClickListener flag. The
        // rationale case always uses DialogClickListener index 1.
        builder.a.f = forVideoCall ? "Santa wants to see your festive smile! To start a video call with Santa, we need your permission to use the camera." : "Help us make Santa look even more magical! To change Santa's image, we need permission to access your camera.";
        builder.a(showRationale ? "Go to settings" : "OK", showRationale ? new DialogClickListener(this, 1) : new PermissionDialogClickListener(this, forVideoCall, 1));
        builder.a.k = false;
        builder.create().show();
    }

    public final String getProfileImagePath() {
        // mkdir creates one level only, and its result is ignored. The path is returned even when
        // the folders could not be made, so callers must check the file exists.
        if (!this.santaCallDir.exists()) {
            this.santaCallDir.mkdir();
        }
        File profileDir = new File(this.santaCallDir + java.io.File.separator + "Profile");
        if (!profileDir.exists()) {
            profileDir.mkdir();
        }
        String path = profileDir.getAbsolutePath();
        return path + java.io.File.separator + "Santa.jpg";
    }

    public final void checkStorageAndPlay() {
        // With READ_EXTERNAL_STORAGE granted, the selected model is resolved as in the permission
        // result. A null model returns without any dialog.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (Splash.selectedMode == 1) {
                if (Splash.audioModel == null) {
                    return;
                }
                File videoFile = new File(this.videosDir.getAbsolutePath() + File.separator + Splash.audioModel.name + Splash.audioModel.id + ".mp4");
                if (videoFile.exists()) {
                    adController.showAd(this);
                } else {
                    showVideoUnavailableDialog();
                }
            } else if (Splash.selectedMode == 2) {
                if (Splash.videoModel == null) {
                    return;
                }
                File videoFile = new File(this.videosDir.getAbsolutePath() + File.separator + Splash.videoModel.name + Splash.videoModel.id + ".mp4");
                if (videoFile.exists()) {
                    adController.showAd(this);
                } else {
                    showVideoUnavailableDialog();
                }
            }
        } else {
            // Without the permission, the dialog's button depends on whether the platform says a
            // rationale should be shown.
            showStoragePermissionDialog(shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE));
        }
    }

    public final void showVideoUnavailableDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Video Unavailable")
                .setMessage("Selected Video not Downloaded. Download it first.")
                .setPositiveButton("OK", new DismissClickListener())
                .show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.adController != null) {
            // Runs after super.onDestroy and only when the controller was obtained in onCreate.
            this.adController.disposeAdView(this.adView);
        }
    }

    /**
     * textColorRes colours the text and iconTintRes tints its start drawable, startIcon. Passing
     * null for the other three slots removes any top, end or bottom drawables.
     */
    public final void applyTextColor(TextView text, int textColorRes, int iconTintRes) {
        // The null theme resolves the colour without theme attributes.
        text.setTextColor(getResources().getColor(textColorRes, null));
        // Index 0 of the relative drawables is the start one. A text with no start icon only gets
        // its colour changed.
        Drawable startIcon = text.getCompoundDrawablesRelative()[0];
        if (startIcon != null) {
            a_2.g(startIcon, getResources().getColor(iconTintRes, null));
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, null, null);
        }
    }

    public final void loadCapturedImage() {
        k_2 requestBuilder = b_2
                .b(MainActivity.this)
                .c(MainActivity.this)
                .k();

        // Reads the URI captureFromCamera stored last, which may be null if no capture was
        // started.
        Uri imageUri = MainActivity.santaImageUri;
        k_2 loadRequest = requestBuilder.B(imageUri);
        if (imageUri != null && "android.resource".equals(imageUri.getScheme())) {
            // Only an android.resource URI has its request passed through w before the listener is
            // attached.
            loadRequest = requestBuilder.w(loadRequest);
        }

        // ImageSaver is attached as the request listener before the result goes into santaImage.
        loadRequest.u(new ImageSaver(this)).A(santaImage);
    }


}
