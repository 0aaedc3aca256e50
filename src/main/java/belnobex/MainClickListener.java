/*
 * Handles clicks on the main screen for one MainActivity, with type fixed at construction to pick
 * one action. The actions open the selection, settings or purchase screens, pick a delay, switch
 * between the two modes, or check whether the chosen clip can play. The static
 * Splash.selectedMode, videoModel and audioModel carry state across these cases. Cases 12 and 13
 * write the mode and the play and selection cases read it, and the saved clip names come from
 * AppPreferences.
 */
package belnobex;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.kd.santacall.AudioSelection;
import com.kd.santacall.MainActivity;
import com.kd.santacall.Purchase;
import com.kd.santacall.R;
import com.kd.santacall.Settings;
import com.kd.santacall.Splash;
import com.kd.santacall.VideoSelection;

import java.io.File;

/**
 * One listener class serves many buttons, and type picks the action. Splash.selectedMode is the
 * current mode: case 12 sets it to 1 and case 13 sets it to 2.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.type) {
            // Mode 2 opens video selection and mode 1 shows the image source dialog; any other
            // mode does nothing.
            case 0: {
                activity.getClass();
                int selectedMode = Splash.selectedMode;
                if (selectedMode == 2) {
                    activity.startActivity(new Intent(activity, VideoSelection.class));
                } else if (selectedMode == 1) {
                    activity.showImageSourceDialog();
                }
                return;
            }
            case 1: {
                activity.showImageSourceDialog();
                return;
            }
            // Play needs a clip name that is neither empty nor the "Select Santa Clip"
            // placeholder; otherwise a toast asks the user to pick one.
            case 2:
                if (activity.clipNameText.getText() != null && !activity.clipNameText.getText().toString().equals("")
                        && !activity.clipNameText.getText().toString().trim().equals("Select Santa Clip")) {
                    int selectedMode = Splash.selectedMode;
                    if (selectedMode == 2) {
                        // On API level 29 and below, a granted camera permission or a pending
                        // rationale both go to checkStorageAndPlay; only when neither holds is the
                        // permission dialog shown.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            if (activity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                                    || activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                                activity.checkStorageAndPlay();
                                return;
                            }
                            activity.showCameraPermissionDialog(false, true);
                            return;
                        }
                        // On newer levels, a granted permission and a shown rationale both go to
                        // the file check, and only the no-rationale case shows the permission
                        // dialog. A null videoModel returns without any message.
                        if (activity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                            if (Splash.videoModel == null) {
                                return;
                            }
                            // The path joins name and id with no separator between them: name
                            // "b" and id 2 give videosDir/b2.mp4. A missing file falls through to
                            // showVideoUnavailableDialog.
                            if (new File(activity.videosDir.getAbsolutePath() + File.separator
                                    + Splash.videoModel.name + Splash.videoModel.id + ".mp4").exists()) {
                                activity.adController.showAd(activity);
                                return;
                            }
                        } else {
                            if (!activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                                activity.showCameraPermissionDialog(false, true);
                                return;
                            }
                            if (Splash.videoModel == null) {
                                return;
                            }
                            if (new File(activity.videosDir.getAbsolutePath() + File.separator
                                    + Splash.videoModel.name + Splash.videoModel.id + ".mp4").exists()) {
                                activity.adController.showAd(activity);
                                return;
                            }
                        }
                    } else {
                        // Any mode other than 1 or 2 ignores the play tap.
                        if (selectedMode != 1) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            activity.checkStorageAndPlay();
                            return;
                        }
                        // Audio mode looks for the audioModel clip as an .mp4 file under
                        // videosDir, built the same way as the video path.
                        if (Splash.audioModel == null) {
                            return;
                        }
                        if (new File(activity.videosDir.getAbsolutePath() + File.separator
                                + Splash.audioModel.name + Splash.audioModel.id + ".mp4").exists()) {
                            activity.adController.showAd(activity);
                            return;
                        }
                    }
                    // Reached only when the clip file is missing; null models and mode or
                    // permission branches return before this.
                    activity.showVideoUnavailableDialog();
                } else {
                    Toast.makeText(activity, "Select Santa Clip", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3: {
                // Each delay case passes a label and an index. The indexes are not in time order:
                // case 10 passes "After 3 Seconds" with index 7, after the 30-minute option.
                activity.selectDelay("After 10 Seconds", 0);
                return;
            }
            case 4: {
                activity.selectDelay("After 30 Seconds", 1);
                return;
            }
            case 5: {
                activity.selectDelay("After 1 Minute", 2);
                return;
            }
            case 6: {
                activity.selectDelay("After 2 Minutes", 3);
                return;
            }
            case 7: {
                activity.selectDelay("After 5 Minutes", 4);
                return;
            }
            case 8: {
                activity.selectDelay("After 10 Minutes", 5);
                return;
            }
            case 9: {
                activity.selectDelay("After 30 Minutes", 6);
                return;
            }
            case 10: {
                activity.selectDelay("After 3 Seconds", 7);
                return;
            }
            case 11: {
                activity.selectDelay("After 1 Hour", 8);
                return;
            }
            // Switches to mode 1 and shows the back button. Case 13 mirrors it, with the button
            // hidden and not clickable.
            case 12: {
                activity.applyTextColor(activity.videoModeText, R.color.mode_inactive, R.color.mode_inactive);
                activity.applyTextColor(activity.audioModeText, R.color.mode_active, R.color.mode_active);
                activity.audioChoiceRadio.setChecked(true);
                activity.videoChoiceRadio.setChecked(false);
                activity.audioChoiceRadio.setBackground(activity.getDrawable(R.drawable.selected_choice_bg));
                activity.videoChoiceRadio.setBackground(null);
                activity.modeIcon.setImageResource(R.drawable.ic_audio_mode);
                Splash.selectedMode = 1;
                activity.photoButton.setVisibility(View.VISIBLE);
                activity.photoButton.setClickable(true);
                // An empty saved name falls back to the placeholder text, which then makes the
                // play case show the select toast.
                String savedName = AppPreferences.getString("SavedAudioName");
                if (!savedName.equals("")) {
                    activity.clipNameText.setText(savedName);
                } else {
                    activity.clipNameText.setText("Select Santa Clip");
                }
                // The profile image is shown when its file exists; otherwise the default Santa
                // drawable is used.
                if (new File(activity.getProfileImagePath()).exists()) {
                    activity.santaImage.setImageURI(Uri.fromFile(new File(activity.getProfileImagePath())));
                } else {
                    activity.santaImage.setImageResource(R.drawable.main_santa_default);
                }
                return;
            }
            case 13: {
                activity.applyTextColor(activity.videoModeText, R.color.mode_active, R.color.mode_active);
                activity.applyTextColor(activity.audioModeText, R.color.mode_inactive, R.color.mode_inactive);
                activity.audioChoiceRadio.setChecked(false);
                activity.videoChoiceRadio.setChecked(true);
                activity.audioChoiceRadio.setBackground(null);
                activity.videoChoiceRadio.setBackground(activity.getDrawable(R.drawable.selected_choice_bg));
                activity.modeIcon.setImageResource(R.drawable.ic_video_mode);
                Splash.selectedMode = 2;
                activity.photoButton.setVisibility(View.INVISIBLE);
                activity.photoButton.setClickable(false);
                String savedName = AppPreferences.getString("SavedVideoName");
                if (!savedName.equals("")) {
                    activity.clipNameText.setText(savedName);
                } else {
                    activity.clipNameText.setText("Select Santa Clip");
                }
                // In video mode the picture comes from the videoModel thumbnail via Glide, with
                // the default drawable used both as placeholder and on error.
                if (Splash.videoModel != null) {
                    com.bumptech.glide.b_2.b(activity)
                            .c(activity).k().B(Splash.videoModel.thumbnail).i(R.drawable.main_santa_default).e(R.drawable.main_santa_default)
                            .A(activity.santaImage);
                } else {
                    activity.santaImage.setImageResource(R.drawable.main_santa_default);
                }
                return;
            }
            case 14:
                activity.timeSelectionDialog(view);
                return;
            // Opens the selection screen for the current mode; a mode other than 1 or 2 opens
            // nothing.
            case 15: {
                activity.getClass();
                int selectedMode = Splash.selectedMode;
                Intent intent;
                if (selectedMode == 1) {
                    intent = new Intent(activity, AudioSelection.class);
                } else {
                    if (selectedMode != 2) {
                        return;
                    }
                    intent = new Intent(activity, VideoSelection.class);
                }
                activity.startActivity(intent);
                return;
            }
            case 16: {
                activity.getClass();
                activity.startActivity(new Intent(activity, Settings.class));
                return;
            }
            // Every type without its own case opens the purchase screen and first records
            // "home_top_button" as the purchase place for the event log.
            default: {
                activity.getClass();
                EventLog.purchasePlace = "home_top_button";
                activity.startActivity(new Intent(activity, Purchase.class));
                return;
            }
        }
    }
}
