/*
 * Feeds a list of VideoItems into video selection rows and builds the dialogs those rows need. f
 * inflates a row, looks up its views and restores the selected row from the saved video position.
 * e fills a row with its title, selection cover, thumbnail or offline icon, download badge and two
 * click listeners. The three dialog methods pass this adapter to their button listeners, so
 * activity and context must be set before any row is clicked.
 */
package belnobex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kd.santacall.R;

import listeners.DownloadDialogClickListener;

import java.io.File;
import java.util.ArrayList;

public final class VideoListAdapter extends M0.D_2 {
    public ArrayList<VideoItem> videos;
    public Context context;
    public int selectedPosition;
    public Activity activity;
    public File videoDir, currentFile;
    public VideoListCallback callback;
    public VideoItem pendingVideo;
    public int pendingPosition;

    @Override
    public int a() {
        // videos must be non-null whenever the count is requested.
        return videos.size();
    }

    @Override
    public long b(int position) {
        // b and c both return the position unchanged, so no two rows share a value.
        return position;
    }

    @Override
    public int c(int position) {
        return position;
    }

    @Override
    public void e(M0.c0_2 holder, int position) {
        ItemViewHolder videoHolder = (ItemViewHolder) holder;
        VideoItem video = videos.get(position);
        videoHolder.titleView.setText(video.name);

        // Selection is tested through videoHolder.b() rather than the position argument.
        boolean isSelected = videoHolder.b() == selectedPosition;
        videoHolder.coverView.setVisibility(isSelected ? android.view.View.VISIBLE : android.view.View.GONE);

        boolean isNetworkAvailable = false;
        // Row 11 always shows the bundled ic_video_list image and never checks the network.
        if (position == 11) {
            com.bumptech.glide.k_2 requestBuilder = com.bumptech.glide.b_2.e(this.context).k();
            requestBuilder
                    .w(requestBuilder.B(R.drawable.ic_video_list))
                    .e(R.drawable.ic_video_list)
                    .i(R.drawable.ic_video_list).A(videoHolder.avatarView);
        } else {
            try {
                // Any failure here, including a null service, leaves isNetworkAvailable false, so
                // the row shows the no-internet icon instead of a thumbnail.
                android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Get Active Network Connection
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                isNetworkAvailable = (activeNetwork != null) && activeNetwork.isConnected();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isNetworkAvailable)
                videoHolder.avatarView.setImageResource(R.drawable.ic_no_internet);
            else
                com.bumptech.glide.b_2.e(this.context).k().B(video.thumbnail).a(new U1.e_2().h(videoHolder.avatarView.getWidth(), videoHolder.avatarView.getHeight())).A(videoHolder.avatarView);
        }

        // currentFile is a field rewritten on every bind, so outside e it refers to whichever row
        // was bound last.
        currentFile = new File(r.n_2.g(new StringBuilder().append(videoDir.getAbsolutePath()).append(File.separator).append(video.name), video.id, ".mp4"));

        // The icon shows only on row 0, and only while AppPreferences.getBoolean("purchased") returns false.
        if (!AppPreferences.getBoolean("purchased") && position == 0)
            videoHolder.iconView.setVisibility(View.VISIBLE);
        else
            videoHolder.iconView.setVisibility(View.GONE);

        // Row 11's badge is hidden and made unclickable before its image and listener are set
        // below.
        if (position == 11) {
            videoHolder.badgeView.setVisibility(View.INVISIBLE);
            videoHolder.badgeView.setClickable(false);
        }

        // Premium takes priority over download state. A file counts as downloaded only if it
        // exists and is non-empty, so a zero-byte file still shows the download icon.
        if (video.premium)
            videoHolder.badgeView.setImageResource(R.drawable.ic_premium);
        else if (currentFile.exists() && currentFile.length() > 0)
            videoHolder.badgeView.setImageResource(R.drawable.ic_downloaded_white);
        else
            videoHolder.badgeView.setImageResource(R.drawable.ic_download_white);

        // The badge gets mode 0 and videoHolder.a gets mode 1 of VideoItemClickListener; both
        // carry this adapter, the item and the holder.
        videoHolder.badgeView.setOnClickListener(new VideoItemClickListener(this, video, videoHolder, 0));

        videoHolder.a.setOnClickListener(new VideoItemClickListener(this, video, videoHolder, 1));
    }

    @Override
    public M0.c0_2 f(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_selection, parent, false);

        // This runs for every new row holder, so selectedPosition is reloaded from preferences
        // each time one is created.
        AppPreferences.init(context);
        int position = AppPreferences.prefs.getInt("SavedVideoPosition", 0);
        // The saved value is one above the row: 3 selects row 2, while 0 or less leaves
        // selectedPosition as it was.
        if (position > 0)
            selectedPosition = position - 1;

        ItemViewHolder videoHolder = new ItemViewHolder(view);

        videoHolder.iconView = view.findViewById(R.id.iv_video_item_purchased);
        videoHolder.coverView = view.findViewById(R.id.iv_video_item_cover);
        videoHolder.badgeView = view.findViewById(R.id.iv_video_item_video);
        videoHolder.avatarView = view.findViewById(R.id.iv_video_item_avatar);
        videoHolder.titleView = view.findViewById(R.id.tv_video_item_video_name);
        videoHolder.titleView.setSelected(true);

        return videoHolder;
    }

    /**
     * With isGoToSettings the button gets a SettingsDialogClickListener in mode 0. Otherwise it
     * gets a PermissionDialogClickListener in mode 2, which requests storage read through activity
     * and uses isExplain as its rationale flag.
     */
    public void showStoragePermissionDialog(boolean isGoToSettings, boolean isExplain) {
        g.e_2 builder = new g.e_2(activity);
        builder.setTitle("Storage Permission");
        g.b_2 dialogParams = builder.a;
        dialogParams.f = "Santa has a special surprise for you! To save this enchanting video and watch it during your video call with Santa, we need your permission to access storage.";
        builder.a(isGoToSettings ? "Go to settings" : "OK", isGoToSettings ? new SettingsDialogClickListener(this, 0) : new PermissionDialogClickListener(this, isExplain, 2));
        dialogParams.k = false;
        builder.create().show();
    }

    /**
     * OK hands the video to DownloadDialogClickListener in mode 3; Cancel uses
     * CancelDialogListener in mode 5.
     */
    public void showDownloadRequiredDialog(VideoItem video) {
        new AlertDialog.Builder(context).setTitle("Santa Call").setMessage("Please download the video to select it.")
                .setPositiveButton("Ok", new DownloadDialogClickListener(this, video, 3))
                .setNegativeButton("Cancel", new CancelDialogListener(5)).show();
    }

    /**
     * The dialog can't be dismissed with back or an outside tap, so one of its buttons must be
     * pressed; OK goes to SettingsDialogClickListener in mode 1.
     */
    public void showPremiumDialog() {
        new AlertDialog.Builder(context).setTitle("Premium Offer").setMessage("This is the premium feature. Kindly do purchase to unlock.").setCancelable(false)
                .setNegativeButton("Cancel", new CancelDialogListener(6))
                .setPositiveButton("OK", new SettingsDialogClickListener(this, 1)).create().show();
    }
}
