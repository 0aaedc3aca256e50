package listeners;

import android.view.View;

import belnobex.VideoFragment;

import com.kd.santacall.VideoSelection;

/**
 * The preview's close button: stops the video and empties and hides the shared container.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final VideoFragment fragment;
    public final int kind;

    public FragmentClickListener(VideoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        fragment.videoView.stopPlayback();
        VideoSelection.videoContainer.removeAllViews();
        VideoSelection.videoContainer.setVisibility(View.GONE);
    }
}
