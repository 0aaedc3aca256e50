/*
 * Plays the video named by the videoUri argument in a VideoView with a media controller and a
 * close button. Preparation and completion are handled by VideoScaleListener and
 * PlaybackCompletionListener, and closing by FragmentClickListener.
 */
package belnobex;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.kd.santacall.R;
import com.kd.santacall.VideoSelection;

import listeners.FragmentClickListener;

public class VideoFragment extends androidx.fragment.app.m_2 {

    public VideoView videoView;
    public ImageView closeButton;

    @Override
    public final void n(Bundle savedInstanceState) {
        super.n(savedInstanceState);
        if (Y != null) {
            String mParam1 = Y.getString("param1");
            String mParam2 = Y.getString("param2");
        }
    }

    @Override
    public final View o(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.activity_video_fragment, container, false);

        videoView = view.findViewById(R.id.videoView);
        closeButton = view.findViewById(R.id.close_button);

        String videoUri = Y.getString("videoUri");
        try {
            videoView.setVideoURI(Uri.parse(videoUri));
            videoView.setMediaController(new MediaController(i()));
            videoView.setOnPreparedListener(new VideoScaleListener(this, 2));
            videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
            videoView.start();
        } catch (Exception e) {
            // If setting up playback throws, the static VideoSelection.videoContainer is emptied
            // and hidden; the view is still returned and the close button is still wired.
            VideoSelection.videoContainer.removeAllViews();
            VideoSelection.videoContainer.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(new FragmentClickListener(this, 3));

        return view;
    }
}
