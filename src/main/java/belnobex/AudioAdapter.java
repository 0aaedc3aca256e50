/*
 * Binds a list of SelectionItem rows, each with a title, a selected marker, a play or download
 * icon and a premium thumbnail. It also owns one static MediaPlayer that every instance shares for
 * previewing audio. Row state comes from three position fields: currentPosition, seeded from the
 * saved SavedAudioID preference when holders are created; playingPosition, which marks the play
 * button; and clickedPosition. Clicks go to SelectionClickListener, and the three dialog methods
 * give the permission, premium and download prompts their buttons and listeners.
 */
package belnobex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kd.santacall.R;

import listeners.DownloadDialogClickListener;

import java.io.File;
import java.util.ArrayList;

public final class AudioAdapter extends M0.D_2 {
    public Activity activity;
    public AudioSelectionHost host;
    public Context context;
    public int currentPosition;
    public File folder;
    /**
     * Holds SelectionItem objects; each bind casts the element at its position, so an element of
     * any other type fails with ClassCastException.
     */
    public ArrayList items;
    public int clickedPosition;
    /**
     * Overwritten on every bind, so it holds the expected file of the row bound most recently, not
     * of any particular selection.
     */
    public File audioFile;


    public SelectionItem selectedItem;
    public int playingPosition;
    /**
     * Static, so one player is shared by all adapters; startPlayback replaces it, and stopPlayback
     * releases it and sets it to null.
     */
    public static MediaPlayer mediaPlayer = null;

    /**
     * -1 means no row is selected, clicked or playing yet.
     */
    public AudioAdapter(Activity activity, AudioSelectionHost host, ArrayList items, File folder) {
        this.activity = activity;
        this.context = activity;
        this.host = host;
        this.items = items;
        this.folder = folder;
        this.currentPosition = -1;
        this.clickedPosition = -1;
        this.playingPosition = -1;
    }

    @Override
    public final int c(int i) {
        return i;
    }

    /**
     * Starts preparing audioPath without blocking; what happens once it is ready is left to
     * PlaybackStartListener. The shared reference is replaced here, and releasing an earlier
     * player is left to stopPlayback. A failure is only printed, which leaves the new player in
     * the field so stopPlayback can still release it.
     */
    public static void startPlayback(String audioPath) {
        mediaPlayer = new MediaPlayer();
        try {
            Log.d("AudioPathTAG", "startMediaPlayer: <---AudioPath---> " + audioPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PlaybackStartListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopPlayback() {
        // Stops a playing player; any player, playing, paused or still preparing, is released.
        if (AudioAdapter.mediaPlayer != null) {
            try {
                if (AudioAdapter.mediaPlayer.isPlaying()) {
                    AudioAdapter.mediaPlayer.stop();
                }
                AudioAdapter.mediaPlayer.reset();
                AudioAdapter.mediaPlayer.release();
                AudioAdapter.mediaPlayer = null;
            } catch (Exception e) {
                // If stop, reset or release throws, the field keeps its old player.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void e(M0.c0_2 viewHolder, int i) {
        AudioViewHolder holder = (AudioViewHolder) viewHolder;
        SelectionItem item = (SelectionItem) this.items.get(i);
        holder.titleView.setText(item.name);

        // The marker shows when holder.b() equals currentPosition and is set to GONE otherwise, so
        // a reused row does not keep an earlier marker.
        if (this.currentPosition == holder.b()) {
            holder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIndicator.setVisibility(View.GONE);
        }

        // The expected download path is built by r.n_2.g from the folder path, a separator and the
        // item name, together with the item id and the .mp4 suffix; this file decides the play
        // icon below.
        this.audioFile = new File(r.n_2.g(new StringBuilder().append(this.folder.getAbsolutePath())
                .append(File.separator).append(item.name), item.id, ".mp4"));

        // The thumbnail shows only on the first row and only while the purchased preference is
        // false; for example, position 0 unpurchased shows it, and position 3 never does.
        if (AppPreferences.getBoolean("purchased") || i != 0) {
            holder.thumbnail.setVisibility(View.GONE);
        } else {
            holder.thumbnail.setVisibility(View.VISIBLE);
        }

        ImageView playButton = holder.playButton;
        // Row 11 gets a hidden, unclickable play button, and Glide loads the ic_request_new
        // drawable into holder.image, sized to that view's current width and height.
        if (i == 11) {
            playButton.setVisibility(View.INVISIBLE);
            playButton.setClickable(false);
            com.bumptech.glide.k_2 request = com.bumptech.glide.b_2.e(this.context).k()
                    .r(new M1.j_2());
            request.w(request.B(R.drawable.ic_request_new)).e(R.drawable.ic_request_new)
                    .i(R.drawable.ic_request_new)
                    .a(new U1.e_2().h(holder.image.getWidth(), holder.image.getHeight()))
                    .A(holder.image);
        }

        // Items flagged downloaded take priority over the file check; a zero-length file counts as
        // not downloaded.
        if (item.downloaded) {
            holder.playButton.setImageResource(R.drawable.ic_play_bundled);
        } else if (this.audioFile.exists() && this.audioFile.length() > 0) {
            holder.playButton.setImageResource(R.drawable.ic_play_downloaded);
        } else {
            holder.playButton.setImageResource(R.drawable.ic_audio_download);
        }

        int i2 = this.playingPosition;
        // -1 means no playing row, and then the selected state is left as it was.
        if (i2 != -1) {
            if (i2 == holder.b()) {
                playButton.setSelected(true);
            } else {
                playButton.setSelected(false);
            }
        }

        // The row and its play button share one listener class, told apart by the last argument: 0
        // for the row and 1 for the button.
        holder.a.setOnClickListener(new SelectionClickListener(this, item, holder, 0));
        holder.playButton.setOnClickListener(new SelectionClickListener(this, item, holder, 1));
    }

    @Override
    public final long b(int i) {
        // Item ids are the positions themselves.
        return (long) i;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final M0.c0_2 f(ViewGroup viewGroup) {
        Context context = this.context;
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.song_item, viewGroup, false);
        // AppPreferences is initialised before its prefs field is read directly.
        AppPreferences.init(context);
        // Re-read every time a holder is created; a stored 0 leaves currentPosition as it was, so
        // it stays -1 until a saved id appears.
        int i = AppPreferences.prefs.getInt("SavedAudioID", 0);
        // SavedAudioID is one-based; zero means nothing was saved
        if (i > 0) {
            this.currentPosition = i - 1;
        }
        AudioViewHolder holder = new AudioViewHolder(itemView);
        holder.thumbnail = itemView.findViewById(R.id.thumbnailImageView);
        holder.selectedIndicator = itemView.findViewById(R.id.selectedIndicator);
        holder.playButton = itemView.findViewById(R.id.playButton);
        holder.titleView = itemView.findViewById(R.id.textView);
        holder.image = itemView.findViewById(R.id.smallSanta);
        // Marking the title selected lets a marquee ellipsize scroll, if the layout uses one.
        holder.titleView.setSelected(true);
        return holder;
    }

    /**
     * With permanentlyDenied true, the single button reads "Go to settings" and uses
     * AudioSettingsDialogClickListener index 0; otherwise it reads "OK", and
     * PermissionDialogClickListener receives showRationale.
     */
    public final void showStoragePermissionDialog(boolean permanentlyDenied, boolean showRationale) {
        g.e_2 builder = new g.e_2(this.activity);
        builder.setTitle("Storage Permission");
        builder.a.f = "Santa has a special surprise for you! To save this enchanting audio and hear it during your audio call with Santa, we need your permission to access storage.";
        DialogInterface.OnClickListener listener;
        String buttonText;
        if (permanentlyDenied) {
            listener = new AudioSettingsDialogClickListener(this, 0);
            buttonText = "Go to settings";
        } else {
            listener = new PermissionDialogClickListener(this, showRationale, 0);
            buttonText = "OK";
        }
        builder.a(buttonText, listener);
        builder.a.k = false;
        builder.create().show();
    }

    /**
     * The dialog cannot be cancelled, so it closes only through a button: Cancel just dismisses,
     * and OK goes to AudioSettingsDialogClickListener with index 1.
     */
    public final void showPremiumDialog() {
        new AlertDialog.Builder(this.context)
                .setTitle("Premium Feature")
                .setCancelable(false)
                .setMessage("This is the premium feature. Kindly do purchase to unlock.")
                .setNegativeButton("Cancel", new CancelDialogListener(1))
                .setPositiveButton("OK", new AudioSettingsDialogClickListener(this, 1))
                .create().show();
    }

    /**
     * OK passes the item to DownloadDialogClickListener with index 2; Cancel only dismisses.
     */
    public final void showDownloadRequiredDialog(SelectionItem item) {
        new AlertDialog.Builder(this.context)
                .setTitle("Santa Call")
                .setMessage("Please download the video to select it.")
                .setPositiveButton("Ok", new DownloadDialogClickListener(this, item, 2))
                .setNegativeButton("Cancel", new CancelDialogListener(0))
                .show();
    }
}
