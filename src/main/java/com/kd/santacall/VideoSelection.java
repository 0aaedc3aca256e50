/*
 * Lists videos described by a bundled JSON asset, marks which ones already have a file on disk,
 * and lets the user download, play or pick one. onCreate wires the views and the adapter, which
 * shares the videos list, and copies a bundled video into the Videos folder; onResume rebuilds the
 * list from the asset every time. Permission results either save the pending video as the choice
 * and finish, or play or download it. startDownload sets selectedVideo and downloadPath, which
 * onStateChanged later reads, so that callback has to follow a download start.
 */
package com.kd.santacall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import base.CallScreen;

import belnobex.AdController;
import belnobex.AppActions;
import belnobex.AppPreferences;
import belnobex.CancelDialogListener;
import belnobex.DownloadState;
import belnobex.ToggleCallback;
import belnobex.VideoDownloadTask;
import belnobex.VideoFragment;
import belnobex.VideoItem;
import belnobex.VideoListAdapter;
import belnobex.VideoListCallback;
import belnobex.VideoSelectionClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class VideoSelection extends CallScreen implements VideoListCallback, ToggleCallback {
    /**
     * Static, so all instances share one field, which points at the container of the most recently
     * created screen.
     */
    public static FrameLayout videoContainer;
    public String downloadPath;
    public RecyclerView videoList;
    public ImageView backButton;
    public ImageView upgradeButton;
    /**
     * Handed by reference to the adapter, which therefore sees every clear and add made here.
     */
    public final ArrayList<VideoItem> videos = new ArrayList<>();
    public VideoListAdapter adapter;
    public File santaCallDir, videosDir;
    /**
     * Set by startDownload, then read and cleared by onStateChanged on success.
     */
    public VideoItem selectedVideo;
    public AlertDialog alertDialog;
    public com.google.android.gms.ads.AdView adView;
    public AdController adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.video_selection);

        backButton = findViewById(R.id.backButton);
        upgradeButton = findViewById(R.id.upgradeButton);
        videoList = findViewById(R.id.videoList);
        videoContainer = findViewById(R.id.videoContainer);
        ProgressDialog progressDialog = new ProgressDialog(this);
        LinearLayout fullLayout = findViewById(R.id.fullLayout);

        adView = findViewById(R.id.adView);
        AppPreferences.init(this);
        adHelper = AdController.getInstance(this);
        AdController.loadBannerAd(adView);
        // mkdir creates only this one level; the Videos folder beneath it is made by mkdirs when
        // the bundled video is copied.
        santaCallDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Santa Call");
        if (!santaCallDir.exists()) {
            santaCallDir.mkdir();
        }
        videosDir = new File(santaCallDir + File.separator + "Videos");
        new File(santaCallDir + File.separator + "Images");
        VideoListAdapter listAdapter = new VideoListAdapter();
        // Both positions start at -1, a value no list index can equal.
        listAdapter.selectedPosition = -1;
        listAdapter.pendingPosition = -1;
        listAdapter.context = this;
        listAdapter.activity = this;
        listAdapter.videos = videos;
        listAdapter.callback = this;
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Santa Call");
        // Resolves to the same folder as videosDir; the permission handler checks files in this
        // one while populateVideos checks videosDir, so the two must stay in step.
        listAdapter.videoDir = new File(file + File.separator + "Videos");
        new File(file + File.separator + "Images");
        adapter = listAdapter;
        videoList.setAdapter(adapter);

        backButton.setOnClickListener(new VideoSelectionClickListener(this, 0));


        upgradeButton.setOnClickListener(new VideoSelectionClickListener(this, 1));
        // Copies the bundled free video into the videos folder when it is not there yet
        File giftVideo = new File("/storage/emulated/0/Android/data/com.kd.santacall/files/Download/Santa Call/Videos/Gift List1.mp4");
        if (!giftVideo.exists()) {
            try {
                File path = new File(String.valueOf(videosDir.getAbsolutePath()));
                // mkdirs returns false when the folder already exists, so isDirectory lets the
                // copy go ahead in that case too.
                if (path.mkdirs() || path.isDirectory()) {
                    String video = videosDir.getAbsolutePath() + File.separator + "Gift List1.mp4";
                    InputStream is = getResources().openRawResource(R.raw.free_video);
                    OutputStream os = new FileOutputStream(video);
                    byte[] data = new byte[1024];
                    int count;
                    try {
                        // Copies in 1 KB chunks until read returns 0 or -1; the finally block
                        // closes both streams even if a write throws.
                        while ((count = is.read(data)) > 0) {
                            os.write(data, 0, count);
                        }
                    } finally {
                        is.close();
                        os.close();
                    }
                }
            } catch (Exception ignored) {
            }

        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adHelper != null) {
            if (adView != null) {
                adView.c();
            }
        }
    }


    // Handles the permission result for selecting (200) or for playing/downloading (201) the adapter's pending video
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches look for the file videoDir/<name><id>.mp4, e.g. a video named Elf with id
        // 3 maps to Elf3.mp4.
        File adapterVideosDir = adapter.videoDir;
        if (requestCode == 200) {
            // An empty result array means the request was cancelled.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The choice is saved only when the file exists and the item is flagged
                // downloaded; if either check fails, the download dialog shows instead. A denied
                // request does nothing.
                if (new File(adapterVideosDir.getAbsolutePath() + File.separator + adapter.pendingVideo.name
                        + adapter.pendingVideo.id + ".mp4").exists() && adapter.pendingVideo.downloaded) {
                    adapter.selectedPosition = adapter.pendingPosition;
                    adapter.d();
                    Splash.videoModel = adapter.pendingVideo;
                    // The position is stored one-based, so a pending position of 0 is saved as 1,
                    // while the id and name are saved unchanged.
                    AppPreferences.putInt("SavedVideoPosition", adapter.selectedPosition + 1);
                    AppPreferences.putInt("SavedVideoId", adapter.pendingVideo.id);
                    AppPreferences.putString("SavedVideoName", adapter.pendingVideo.name);
                    AppPreferences.saveVideoModel(adapter.pendingVideo);
                    ((Activity) adapter.context).finish();
                } else {
                    adapter.showDownloadRequiredDialog(adapter.pendingVideo);
                }
            }
        } else if (requestCode == 201 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            boolean exists = new File(adapterVideosDir.getAbsolutePath() + File.separator + adapter.pendingVideo.name
                    + adapter.pendingVideo.id + ".mp4").exists();
            VideoListCallback callback = adapter.callback;
            // Plays only when the file exists and the item is flagged downloaded; otherwise
            // control falls through to startDownload.
            if (exists) {
                VideoItem video = adapter.pendingVideo;
                if (video.downloaded) {
                    ((VideoSelection) callback).playVideo(video);
                    return;
                }
            }
            VideoItem video = adapter.pendingVideo;
            ((VideoSelection) callback).startDownload(video);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // JSON Data
        String json = null;
        try {
            InputStream is = getAssets().open("audio_video_data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // If reading or parsing fails, populateVideos is not called and the list keeps whatever it
        // held before.
        if (json != null) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                Log.d("VideoJSONArrayTAG", "onResume: <RESUME ARRAY> " + jsonArray);
                populateVideos(jsonArray);
            } catch (JSONException e) {
            }
        }
        // Purchase state hides the upgrade button; nothing in this class shows it again.
        if (AppPreferences.getBoolean("purchased")) {
            upgradeButton.setVisibility(View.GONE);
        }
        if (adHelper != null) {
            AdController.releaseBannerAd(adView);
        }
    }


    /**
     * Rebuilds the list from scratch, so download state is read from disk again on every resume.
     * Item i gets id i+1, and its file is name+id+.mp4 in videosDir; e.g. index 2 named Elf gives
     * id 3 and Elf3.mp4.
     */
    public final void populateVideos(JSONArray jsonArray) {
        videos.clear();
        adapter.d();

        String localPath;
        for (int i = 0; i < jsonArray.length(); i++) {
            VideoItem item = null;
            boolean isDownloaded = false;

            try {
                localPath = "";
                File filePath = new File(videosDir.getAbsolutePath() + File.separator + jsonArray.getJSONObject(i).get("name") + (i + 1) + ".mp4");
                // localPath stays empty and isDownloaded false unless that file already exists.
                if (filePath.exists()) {
                    isDownloaded = true;
                    localPath = videosDir.getAbsolutePath() + File.separator + jsonArray.getJSONObject(i).get("name") + (i + 1) + ".mp4";

                }
            } catch (JSONException e) {
                e.printStackTrace();
                localPath = "";
            }

            // If the app is in the paid phase
            if (AppPreferences.getBoolean("purchased")) {
                try {
                    String name = jsonArray.getJSONObject(i).getString("name");
                    String videoUrl = jsonArray.getJSONObject(i).getString("video_url");
                    String thumbnailUrl = jsonArray.getJSONObject(i).getString("thumbnail_url");

                    // In purchased mode every item is unlocked and isLocked is never read.
                    item = new VideoItem(i + 1, name, localPath, videoUrl, false, thumbnailUrl, isDownloaded);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else { // If the app is in the free phase
                try {
                    // Only the exact string 0 unlocks an item; any other value locks it.
                    boolean locked = !jsonArray.getJSONObject(i).getString("isLocked").equals("0");
                    String name = jsonArray.getJSONObject(i).getString("name");
                    String videoUrl = jsonArray.getJSONObject(i).getString("video_url");
                    String thumbnailUrl = jsonArray.getJSONObject(i).getString("thumbnail_url");

                    item = new VideoItem(i + 1, name, localPath, videoUrl, locked, thumbnailUrl, isDownloaded);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.d("TAG", localPath);
            // If a JSON read above threw, item is still null and that null is added, so the list
            // keeps one entry per array element.
            videos.add(item);

            // On last item
            if (i == jsonArray.length() - 1) {
                // The extra Request New row takes id length+1, e.g. 5 array entries give ids 1 to
                // 5 and then 6; an empty array adds no such row.
                videos.add(new VideoItem(i + 2, "Request New", "", "", false, "", true));
            }
        }
    }

    /**
     * Passes localPath as videoUri; the call in onRequestPermissionsResult reaches here only for a
     * video whose file exists and is flagged downloaded. The container is made visible and raised
     * before the fragment goes into it.
     */
    public final void playVideo(VideoItem video) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoUri", video.localPath);
        fragment.D(bundle);
        videoContainer.setVisibility(View.VISIBLE);
        videoContainer.setElevation(5);
        androidx.fragment.app.D_2 fm = n();
        a_2 ft = new a_2(fm);
        ft.e(R.id.videoContainer, fragment, null, 1);
        ft.d(false);

    }


    public final void startDownload(VideoItem video) {
        selectedVideo = video;
        // Only an id other than 12 leads to a download; id 12 opens the request form instead, with
        // no network check.
        if (video.id != 12) {
            boolean isConnected = false;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
                if (connectivityManager.getActiveNetworkInfo() != null) {
                    // An exception while checking counts as offline.
                    isConnected = connectivityManager.getActiveNetworkInfo().isConnected();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (isConnected) {
                // The path is built the same way as the paths populateVideos checks, so a finished
                // file is found on the next rebuild.
                downloadPath = videosDir.getAbsolutePath() + File.separator + selectedVideo.name + selectedVideo.id + ".mp4";
                DownloadState downloadListener = new DownloadState(this, this);
                VideoDownloadTask task = new VideoDownloadTask(downloadListener);
                // The task receives the source URL first and the target path second.
                task.execute(new String[]{selectedVideo.videoUrl, downloadPath});
            } else {
                // With no connection the generic error dialog is shown, not the timeout one.
                showErrorDialog(false);
            }
        } else {
            AppActions.showRequestNewForm(this);
        }
    }

    @Override
    public final void onStateChanged(boolean success, boolean apiTimeout) {
        if (success) {
            selectedVideo.localPath = downloadPath;
            selectedVideo.downloaded = true;
            // Ids are one-based, so the adapter is given position id-1, e.g. id 3 gives position
            // 2.
            adapter.a.c(selectedVideo.id - 1);
            // Cleared after use, so the success path needs a new startDownload before the next
            // callback.
            selectedVideo = null;
        } else {
            showErrorDialog(apiTimeout);
        }
    }

    public final void showErrorDialog(boolean apiTimeout) {
        // Returns early while a dialog is up, so at most one error dialog shows at a time.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        // apiTimeout true picks the timeout wording; false, as from an offline start, picks the
        // generic error.
        alertDialog = apiTimeout ? new AlertDialog.Builder(this)
                .setTitle("Request Timeout!")
                .setMessage("Your download request is taking longer than expected. Please check your internet connection and try again.")
                .setPositiveButton("OK", new CancelDialogListener(7))
                .show() : new AlertDialog.Builder(this)
                .setTitle("Download Error!")
                .setMessage("Something Went Wrong. Please Check your internet & try again.")
                .setPositiveButton("OK", new CancelDialogListener(8))
                .show();
    }

    @Override
    public final void onBackPressed() {
        // When the video container has focus, back clears and hides it instead of leaving the
        // screen.
        if (!videoContainer.hasFocus()) {
            super.onBackPressed();
        } else {
            videoContainer.removeAllViews();
            videoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ad teardown runs only when onCreate obtained the ad helper, the same guard used in
        // onPause and onResume.
        if (adHelper != null) {
            AdController.disposeAdView(adView);
        }
    }
}
