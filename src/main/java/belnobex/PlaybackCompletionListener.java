/*
 * Cleans up when a clip finishes playing. With mode 0 the target is a VideoCall: its video view
 * stops, is hidden, and the call is ended. Any other mode treats the target as a VideoFragment:
 * its playback stops, and the static VideoSelection.videoContainer is emptied and hidden.
 */
package belnobex;

import android.media.MediaPlayer;
import android.view.View;

import com.kd.santacall.VideoCall;
import com.kd.santacall.VideoSelection;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object target;

    /**
     * The cast to the mode's type happens only when playback completes.
     */
    public PlaybackCompletionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                VideoCall videoCall = (VideoCall) obj;
                videoCall.videoView.stopPlayback();
                videoCall.videoView.setVisibility(View.GONE);
                videoCall.endCall();
                return;
            default:
                VideoFragment videoFragment = (VideoFragment) obj;
                videoFragment.videoView.stopPlayback();
                VideoSelection.videoContainer.removeAllViews();
                VideoSelection.videoContainer.setVisibility(View.GONE);
                return;
        }
    }
}
