/*
 * Handles a click on one video list row in one of two modes chosen by action. Both modes record
 * the row's item as the adapter's pending video and send premium items to the premium dialog. Up
 * to Android 10 they also require READ_EXTERNAL_STORAGE before looking for the local file. Action
 * 0 plays a downloaded video through the VideoSelection callback or starts its download. Any other
 * action marks the row as selected, saves it as the chosen video and finishes the activity, or
 * asks for a download first.
 */
package belnobex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kd.santacall.Splash;
import com.kd.santacall.VideoSelection;

import java.io.File;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoItem item;
    public final VideoListAdapter adapter;
    public final ItemViewHolder holder;
    /**
     * 0 selects the play-or-download mode, and every other value selects the choose-and-finish
     * mode.
     */
    public final int action;

    public VideoItemClickListener(VideoListAdapter adapter, VideoItem item, ItemViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                VideoListAdapter adapter2 = this.adapter;
                VideoItem itemModel2 = item;

                // pendingVideo is set before any early return, so it holds this item even when a
                // dialog is shown instead.
                adapter2.pendingVideo = itemModel2;
                adapter2.pendingPosition = holder.b();

                if (itemModel2.premium) {
                    adapter2.showPremiumDialog();
                    return;
                }

                int sdkVersion2 = Build.VERSION.SDK_INT;
                Context context2 = adapter2.context;
                File videoDir2 = adapter2.videoDir;
                VideoListCallback listener = adapter2.callback;
                int videoId2 = itemModel2.id;
                String videoName2 = itemModel2.name;

                // Storage permission is checked only up to API 29 (Q); on newer versions the file
                // lookup runs at once. The first dialog argument follows
                // shouldShowRequestPermissionRationale, and the second, true here, marks this
                // mode.
                if (sdkVersion2 <= Build.VERSION_CODES.Q) {
                    if (context2.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Activity activity = adapter2.activity;
                        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            adapter2.showStoragePermissionDialog(true, true);
                        } else {
                            adapter2.showStoragePermissionDialog(false, true);
                        }
                        return;
                    }
                    // A video counts as local only when the file <videoDir>/<name><id>.mp4 exists
                    // and the item is flagged downloaded. For example, name "Bells" and id 7 give
                    // "Bells7.mp4". If either test fails, startDownload runs.
                    File videoFile = new File(videoDir2.getAbsolutePath() + File.separator + videoName2 + videoId2 + ".mp4");
                    if (videoFile.exists() && itemModel2.downloaded) {
                        ((VideoSelection) listener).playVideo(itemModel2);
                        return;
                    }
                    ((VideoSelection) listener).startDownload(itemModel2);
                } else {
                    // Same file test as above, but without any permission check.
                    File videoFile = new File(videoDir2.getAbsolutePath() + File.separator + videoName2 + videoId2 + ".mp4");
                    if (videoFile.exists() && itemModel2.downloaded) {
                        ((VideoSelection) listener).playVideo(itemModel2);
                        return;
                    }
                    ((VideoSelection) listener).startDownload(itemModel2);
                }
                return;

            default:
                VideoListAdapter adapter = this.adapter;
                VideoItem itemModel = item;
                // pendingVideo is set before the position-11 shortcut, so the shortcut keeps it
                // too.
                adapter.pendingVideo = itemModel;
                M0.c0_2 holder = this.holder;
                RecyclerView recyclerView = holder.r;

                // Position 11 goes straight to VideoSelection without the checks below
                if ((recyclerView == null ? -1 : recyclerView.G(holder)) == 11){
                    ((VideoSelection) adapter.callback).startDownload(itemModel);
                    return;
                }
                adapter.pendingPosition = holder.b();
                if (itemModel.premium) {
                    adapter.showPremiumDialog();
                    return;
                }
                int sdkVersion = Build.VERSION.SDK_INT;
                Context context = adapter.context;
                File videoDir = adapter.videoDir;
                int videoId = itemModel.id;
                String videoName = itemModel.name;

                if (sdkVersion <= Build.VERSION_CODES.Q) {
                    if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Activity activity = adapter.activity;
                        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // The false second argument tells the permission dialog apart from the
                            // one action 0 shows.
                            adapter.showStoragePermissionDialog(true, false);
                        } else {
                            adapter.showStoragePermissionDialog(false, false);
                        }
                        return;
                    }

                    File videoFile = new File(videoDir.getAbsolutePath() + File.separator + videoName + videoId + ".mp4");
                    if (videoFile.exists() && itemModel.downloaded) {
                        // selectedPosition is set before adapter.d() runs and is saved one-based
                        // as selectedPosition + 1, so row 0 stores 1.
                        adapter.selectedPosition = holder.b();
                        adapter.d();
                        Splash.videoModel = itemModel;
                        AppPreferences.putInt("SavedVideoPosition", adapter.selectedPosition + 1);
                    } else {
                        // A video that is missing or not flagged downloaded shows the download
                        // dialog and returns, so nothing is saved and the activity stays open.
                        adapter.showDownloadRequiredDialog(itemModel);
                        return;
                    }
                } else {
                    File videoFile = new File(videoDir.getAbsolutePath() + File.separator + videoName + videoId + ".mp4");
                    if (videoFile.exists() && itemModel.downloaded) {
                        adapter.selectedPosition = holder.b();
                        adapter.d();
                        Splash.videoModel = itemModel;
                        AppPreferences.putInt("SavedVideoPosition", adapter.selectedPosition + 1);
                    } else {
                        adapter.showDownloadRequiredDialog(itemModel);
                        return;
                    }
                }
                // Reached only after the local-file check succeeds. The id, the name and the whole
                // item are saved, and the item is also kept in the static Splash.videoModel.
                AppPreferences.putInt("SavedVideoId", videoId);
                AppPreferences.putString("SavedVideoName", videoName);
                AppPreferences.saveVideoModel(itemModel);
                ((Activity) context).finish();
        }
    }
}
