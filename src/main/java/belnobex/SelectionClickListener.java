/*
 * Handles clicks on an audio list entry. Mode 0 selects the clip: if its file is on disk, the clip
 * is saved as the chosen audio and the activity closes; otherwise a download prompt appears. Any
 * other mode drives the play button: a downloaded clip toggles preview playback, and one that is
 * not downloaded starts a download. Premium items get only the premium dialog. On Android 10 (API
 * 29) and below, both paths also need storage read permission and fall back to a permission dialog
 * without it.
 */
package belnobex;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kd.santacall.AudioSelection;
import com.kd.santacall.Splash;

import java.io.File;

public final class SelectionClickListener implements View.OnClickListener {
    public final AudioAdapter adapter;
    public final AudioViewHolder holder;
    public final SelectionItem item;
    public final int mode;

    public SelectionClickListener(AudioAdapter adapter, SelectionItem item, AudioViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public final void onClick(View v) {
        AudioAdapter audioAdapter;
        SelectionItem selectionItem;
        int i = 0;
        switch (this.mode) {
            case 0:
                audioAdapter = this.adapter;
                selectionItem = this.item;
                audioAdapter.selectedItem = selectionItem;
                M0.c0_2 viewHolder = this.holder;
                RecyclerView recyclerView = viewHolder.r;
                // A null value leaves the position at -1, which can never equal 11, so the normal
                // path runs.
                if (recyclerView != null) {
                    i = recyclerView.G(viewHolder);
                } else
                    i = -1;
                // Entry 11 skips the premium, permission and file checks and goes straight to the
                // host's download, so host must be an AudioSelection.
                if (i == 11) {
                    ((AudioSelection) audioAdapter.host).startAudioDownload(selectionItem);
                } else {
                    // clickedPosition is written before the premium check, so it is set even when
                    // only the premium dialog appears.
                    audioAdapter.clickedPosition = viewHolder.b();
                    if (selectionItem.premium) {
                        audioAdapter.showPremiumDialog();
                    } else {
                        // Build.VERSION_CODES.Q is API 29; newer versions skip the permission
                        // check and go straight to the file test.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            if (audioAdapter.context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                // The file name joins name and id with no separator: name "Jingle"
                                // and id 5 give Jingle5.mp4 in the adapter's folder. The file must
                                // exist and the downloaded flag must be set; if either fails, the
                                // download dialog is shown.
                                File file = new File(audioAdapter.folder.getAbsolutePath() + File.separator + selectionItem.name + selectionItem.id + ".mp4");
                                if (file.exists() && selectionItem.downloaded) {
                                    // Splash.audioModel is static, so the choice is visible there
                                    // at once; the same item is also written to AppPreferences
                                    // below.
                                    Splash.audioModel = selectionItem;
                                    audioAdapter.currentPosition = viewHolder.b();
                                    audioAdapter.d();
                                    String name = selectionItem.name;
                                    AppPreferences.putString("SavedAudioName", name);
                                    // The ID is saved one above the position, so entry 0 is stored
                                    // as 1. VideoListAdapter reads its own SavedVideoPosition back
                                    // with the matching minus-one step.
                                    AppPreferences.putInt("SavedAudioID", audioAdapter.currentPosition + 1);
                                    // The finish that follows casts context to Activity, so the
                                    // adapter must hold an activity context.
                                    AppPreferences.saveAudioModel(selectionItem);
                                    ((Activity) audioAdapter.context).finish();
                                } else {
                                    audioAdapter.showDownloadRequiredDialog(selectionItem);
                                }
                            } else {
                                // When the system asks for a rationale, the dialog gets true as
                                // its first argument, otherwise false. The second argument is
                                // false on this select path and true on the play path.
                                if (audioAdapter.activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                                    audioAdapter.showStoragePermissionDialog(true, false);
                                    return;
                                }
                                audioAdapter.showStoragePermissionDialog(false, false);
                            }
                        } else {
                            File file2 = new File(audioAdapter.folder.getAbsolutePath() + File.separator + selectionItem.name + selectionItem.id + ".mp4");
                            if (file2.exists() && selectionItem.downloaded) {
                                Splash.audioModel = selectionItem;
                                audioAdapter.currentPosition = viewHolder.b();
                                audioAdapter.d();
                                String name2 = selectionItem.name;
                                AppPreferences.putString("SavedAudioName", name2);
                                AppPreferences.putInt("SavedAudioID", audioAdapter.currentPosition + 1);
                                AppPreferences.saveAudioModel(selectionItem);
                                ((Activity) audioAdapter.context).finish();
                            } else {
                                audioAdapter.showDownloadRequiredDialog(selectionItem);
                            }
                        }
                    }
                }
                break;

            default:
                audioAdapter = this.adapter;
                selectionItem = this.item;
                audioAdapter.selectedItem = selectionItem;
                AudioViewHolder selectionHolder = this.holder;
                // As in mode 0, clickedPosition is set before the premium check.
                audioAdapter.clickedPosition = selectionHolder.b();
                if (selectionItem.premium) {
                    audioAdapter.showPremiumDialog();
                } else {
                    // The play button's selected state doubles as the playing flag: selected means
                    // this entry is the one playing.
                    ImageView imageView = selectionHolder.playButton;
                    M0.E_2 observable = audioAdapter.a;
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (audioAdapter.context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            if (new File(audioAdapter.folder.getAbsolutePath() + File.separator + selectionItem.name + selectionItem.id + ".mp4").exists() && selectionItem.downloaded) {
                                // A second tap on the playing entry deselects it, resets
                                // playingPosition to -1 and stops playback.
                                if (imageView.isSelected()) {
                                    imageView.setSelected(false);
                                    audioAdapter.playingPosition = -1;
                                    AudioAdapter.stopPlayback();
                                } else {
                                    imageView.setSelected(true);
                                    // The previous playingPosition goes to observable.c before
                                    // this row replaces it. -1 means no row was playing.
                                    observable.c(audioAdapter.playingPosition);
                                    audioAdapter.playingPosition = selectionHolder.b();
                                    AudioAdapter.stopPlayback();
                                    // stopPlayback runs before startPlayback so a clip started
                                    // from another entry ends before this entry's localPath
                                    // starts.
                                    AudioAdapter.startPlayback(selectionItem.localPath);
                                }
                            } else {
                                ((AudioSelection) audioAdapter.host).startAudioDownload(selectionItem);
                            }
                        } else {
                            if (audioAdapter.activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                                audioAdapter.showStoragePermissionDialog(true, true);
                                return;
                            }
                            audioAdapter.showStoragePermissionDialog(false, true);
                        }
                    } else if (new File(audioAdapter.folder.getAbsolutePath() + File.separator + selectionItem.name + selectionItem.id + ".mp4").exists() && selectionItem.downloaded) {
                        // Above API 29 the same toggle runs with no permission check; a missing
                        // file goes to the host's download instead.
                        if (imageView.isSelected()) {
                            imageView.setSelected(false);
                            audioAdapter.playingPosition = -1;
                            AudioAdapter.stopPlayback();
                        } else {
                            imageView.setSelected(true);
                            observable.c(audioAdapter.playingPosition);
                            audioAdapter.playingPosition = selectionHolder.b();
                            AudioAdapter.stopPlayback();
                            AudioAdapter.startPlayback(selectionItem.localPath);
                        }
                    } else {
                        ((AudioSelection) audioAdapter.host).startAudioDownload(selectionItem);
                    }
                }
                break;
        }
    }
}
