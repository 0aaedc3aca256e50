/*
 * Shows the list of downloadable Santa videos read from the audio_video_data.json asset and
 * fetches the one the user picks. onResume parses the asset, and loadAudioList refills audioItems,
 * the same list the AudioAdapter was given, so the adapter shows the new rows. startAudioDownload
 * records selectedAudio and downloadedAudioPath; the outcome is reported through onStateChanged,
 * which reads those two fields, so they must not change in between. Permission results 200 and 201
 * send a selection either to saving-and-closing or to a download. Files follow the pattern name +
 * id + ".mp4" inside videosDir.
 */
package com.kd.santacall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import base.CallScreen;

import belnobex.AdController;
import belnobex.AppActions;
import belnobex.AppPreferences;
import belnobex.AudioAdapter;
import belnobex.AudioSelectionBarListener;
import belnobex.AudioSelectionHost;
import belnobex.CancelDialogListener;
import belnobex.DownloadState;
import belnobex.SelectionItem;
import belnobex.ToggleCallback;
import belnobex.VideoDownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class AudioSelection extends CallScreen implements AudioSelectionHost, ToggleCallback {
    public static final int DEFAULT_MODE = AudioManager.MODE_NORMAL;
    /**
     * Shared by reference with the adapter. loadAudioList clears and refills it in place rather
     * than replacing it, so the adapter keeps the same instance.
     */
    public final ArrayList audioItems = new ArrayList();
    /**
     * Set by startAudioDownload and read by onStateChanged, which marks it downloaded on success.
     */
    public SelectionItem selectedAudio;
    /**
     * Target file of the current download, e.g. videosDir/Gift List1.mp4 for the name "Gift List"
     * and id 1.
     */
    public String downloadedAudioPath;
    /**
     * Kept so showErrorDialog can skip creating a second dialog while one is still showing.
     */
    public AlertDialog errorDialog;
    public RecyclerView audioList;
    public ImageView backButton;
    public ImageView purchaseButton;
    public AudioAdapter audioAdapter;
    public AdController adHelper;
    public AdView adView;
    public File downloadDir;
    public File videosDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // draw the layout behind the system bars
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_audio_selection);

        audioList = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.backButton);
        purchaseButton = findViewById(R.id.purchaseButton);
        LinearLayout adLayout = findViewById(R.id.audio_ad_layout);
        adView = findViewById(R.id.banner_adView);
        ProgressDialog progressDialog = new ProgressDialog(this);

        AppPreferences.init(this);

        adHelper = AdController.getInstance(this);
        adHelper.loadBannerAd(adView);

        // mkdir makes only this last level under the app's external Download folder.
        downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Santa Call");
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }

        // videosDir is not created here; the bundled-copy step below creates it with mkdirs.
        videosDir = new File(downloadDir + File.separator + "Videos");
        audioAdapter = new AudioAdapter(this, this, audioItems, videosDir);
        audioList.setAdapter(audioAdapter);

        // Only when that fixed absolute path has no file is the raw gift_list resource copied into
        // videosDir as "Gift List1.mp4". That name fits the name + id pattern for the name "Gift
        // List" with id 1.
        if (!new File("/storage/emulated/0/Android/data/com.kd.santacall/files/Download/Santa Call/Videos/Gift List1.mp4").exists()) {
            try {
                File audioFolder = new File(videosDir.getAbsolutePath());
                // mkdirs returns false when the folder already exists, so isDirectory covers that
                // case.
                if (audioFolder.mkdirs() || audioFolder.isDirectory()) {
                    String audioPath = videosDir.getAbsolutePath() + File.separator + "Gift List1.mp4";
                    InputStream in = getResources().openRawResource(R.raw.gift_list);
                    FileOutputStream out = new FileOutputStream(audioPath);
                    byte[] buff = new byte[1024];
                    int read;

                    try {
                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream. The finally closes both streams even if a write fails, and any
                        // exception is then dropped by the outer catch.
                        while ((read = in.read(buff)) > 0) {
                            out.write(buff, 0, read);
                        }
                    } finally {
                        in.close();
                        out.close();
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // Both bar buttons use the same listener class, told apart by 0 and 1.
        backButton.setOnClickListener(new AudioSelectionBarListener(this,0));
        purchaseButton.setOnClickListener(new AudioSelectionBarListener(this,1));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stopPlayback is static, so it stops any preview the adapter started when this screen
        // leaves the foreground.
        AudioAdapter.stopPlayback();
        if (adHelper != null) {
            if (adView != null) {
                adView.c();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AudioAdapter adapter = this.audioAdapter;
        Log.d("storagePermissionTAG", "onRequestPermissionsResult: <--- request code ---> " + requestCode);
        File adapterVideosDir = adapter.folder;
        // Code 200 handles choosing an item. With permission granted, an item whose file exists
        // and is marked downloaded is saved and the screen closes; every other granted case shows
        // the download-required dialog. A denied result does nothing.
        if (requestCode == 200) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (new File(adapterVideosDir.getAbsolutePath() + File.separator + adapter.selectedItem.name + adapter.selectedItem.id + ".mp4").exists()) {
                    SelectionItem item = adapter.selectedItem;
                    if (item.downloaded) {
                        // Already downloaded: save it as the chosen one and close
                        Splash.audioModel = item;
                        adapter.currentPosition = adapter.clickedPosition;
                        adapter.d();
                        AppPreferences.putString("SavedAudioName", adapter.selectedItem.name);
                        // The stored ID is the position plus one, e.g. row 0 is saved as ID 1,
                        // matching the 1-based item ids.
                        AppPreferences.putInt("SavedAudioID", adapter.currentPosition + 1);
                        AppPreferences.saveAudioModel(adapter.selectedItem);
                        ((Activity) adapter.context).finish();
                        return;
                    }
                }
                adapter.showDownloadRequiredDialog(adapter.selectedItem);
            }
        } else if (requestCode == 201 && (!new File(adapterVideosDir.getAbsolutePath() + File.separator + adapter.selectedItem.name + adapter.selectedItem.id + ".mp4").exists() || !adapter.selectedItem.downloaded)) {
            SelectionItem item = adapter.selectedItem;
            ((AudioSelection) adapter.host).startAudioDownload(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String json;
        try {
            // The whole asset is read into one buffer sized by available() and decoded as UTF-8.
            // On an IOException json stays null and the list is left as it was.
            InputStream is = getAssets().open("audio_video_data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            json = null;
        }
        if (json != null) {
            JSONArray jsonArray = null;
            // A malformed array is ignored, so the previous list stays in place.
            try {
                jsonArray = new JSONArray(json);
                Log.d("VideoJSONArrayTAG", "onResume: <RESUME ARRAY> " + jsonArray);
                loadAudioList(jsonArray);
            } catch (JSONException ignored) {
            }
        }

        // Checked on every resume, so the purchase button disappears as soon as the flag is set.
        if (AppPreferences.getBoolean("purchased")) {
            purchaseButton.setVisibility(View.GONE);
        }
        if (adHelper != null) {
            adHelper.releaseBannerAd(adView);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AudioAdapter.stopPlayback(); // Stop any playing audio
    }

    @Override
    public void onStateChanged(boolean success, boolean timedOut) {
        // On success, the selected item gets its file path and is marked downloaded. Row index-1
        // is refreshed because index is 1-based (index 3 is row 2). Otherwise timedOut picks the
        // timeout dialog over the generic error.
        if (success) {
            SelectionItem item = selectedAudio;
            item.localPath = downloadedAudioPath;
            item.downloaded = true;
            AudioAdapter audioAdapter = this.audioAdapter;
            audioAdapter.a.c(selectedAudio.id - 1);
        } else {
            showErrorDialog(timedOut);
        }
    }

    public void startAudioDownload(SelectionItem item) {
        selectedAudio = item;
        // An item with id 12 opens the request form instead of starting a download.
        if (selectedAudio.id != 12) {
            ConnectivityManager cm = null;
            // isConnected stays false when there is no active network or the lookup throws. That
            // case shows the generic error dialog (timedOut false).
            boolean isConnected = false;
            try {
                cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    isConnected = cm.getActiveNetworkInfo().isConnected();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isConnected) {
                // The path follows the name + id + ".mp4" pattern that loadAudioList and the
                // permission handler check.
                downloadedAudioPath = videosDir.getAbsolutePath() + File.separator + selectedAudio.name + selectedAudio.id + ".mp4";
                // The activity is passed as both constructor arguments; the task gets the video
                // URL and the target path as its two parameters.
                DownloadState state = new DownloadState(this, this);
                new VideoDownloadTask(state).execute(new String[]{selectedAudio.videoUrl, this.downloadedAudioPath});
            } else {
                showErrorDialog(false);
            }
        } else {
            AppActions.showRequestNewForm(this);
        }
    }

    public void showErrorDialog(boolean timedOut) {
        // Returns early while an error dialog is still showing, so repeated failures don't stack
        // dialogs.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        if (timedOut) {
            errorDialog = new AlertDialog.Builder(this).setTitle("Request Timeout!").setMessage("Your download request is taking longer than expected. Please check your internet connection and try again.").setPositiveButton("OK", new CancelDialogListener(2)).show();
        } else {
            errorDialog = new AlertDialog.Builder(this).setTitle("Download Error!").setMessage("Something Went Wrong. Please Check your internet & try again.").setPositiveButton("OK", new CancelDialogListener(3)).show();
        }
    }

    /**
     * Ids are 1-based: the entry at index i gets id i+1. Its file counts as downloaded when
     * videosDir holds name + (i+1) + ".mp4", and path is then that file, else "".
     */
    public void loadAudioList(JSONArray jsonArray) {
        audioItems.clear();
        audioAdapter.d();
        for (int i = 0; i < jsonArray.length(); i++) {
            SelectionItem item = null;
            boolean isDownloaded = false;
            String path = "";
            try {
                if (new File(videosDir.getAbsolutePath() + File.separator + jsonArray.getJSONObject(i).get("name") + (i + 1) + ".mp4").exists()) {
                    path = videosDir.getAbsolutePath() + File.separator + jsonArray.getJSONObject(i).get("name") + (i + 1) + ".mp4";
                    isDownloaded = true;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Purchased users get every item unlocked. Otherwise an item is unlocked only when
            // isLocked is the string "0"; any other value locks it.
            if (AppPreferences.getBoolean("purchased")) {
                try {
                    item = new SelectionItem(i + 1, jsonArray.getJSONObject(i).getString("name"), path, jsonArray.getJSONObject(i).getString("video_url"), false, isDownloaded);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }

            } else
                try {
                    item = new SelectionItem(i + 1, jsonArray.getJSONObject(i).getString("name"), path, jsonArray.getJSONObject(i).getString("video_url"), jsonArray.getJSONObject(i).getString("isLocked").equals("0") ? false : true, isDownloaded);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            Log.d("TAG", path);
            audioItems.add(item);
            // After the last JSON entry, a "Request New" row is appended with id length+1,
            // unlocked and marked downloaded. With 3 entries the ids are 1, 2 and 3, and Request
            // New gets 4; an empty array adds no rows.
            if (i == jsonArray.length() - 1) {
                audioItems.add(new SelectionItem(i + 2, "Request New", "", "", false, true));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adHelper != null) {
            adHelper.disposeAdView(adView);
        }
    }
}
