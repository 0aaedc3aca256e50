/*
 * When a video is prepared, scales its view so the picture fills it without distortion. This is
 * done for the Purchase promo with kind 0, VideoCall with kind 1 and VideoFragment with any other
 * kind. Each branch compares the video's aspect ratio with the view's and stretches the view along
 * one axis by their quotient. Only kind 0 also loops the video and starts playback.
 */
package belnobex;

import android.media.MediaPlayer;

import com.kd.santacall.Purchase;
import com.kd.santacall.VideoCall;

public final class VideoScaleListener implements MediaPlayer.OnPreparedListener {
    public final int kind;

    /**
     * Cast per kind to Purchase, VideoCall or VideoFragment. A mismatched pair throws
     * ClassCastException.
     */
    public final Object screen;

    public VideoScaleListener(Object screen, int kind) {
        this.kind = kind;

        this.screen = screen;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {

        switch (kind) {
            case 0:
                Purchase screen = (Purchase) this.screen;
                // This is float division, so a zero width or height gives Infinity or NaN here
                // instead of throwing.
                float videoRatio = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
                float screenRatio = (float) screen.promoVideo.getWidth() / (float) screen.promoVideo.getHeight();
                // Example: a 1920x1080 video has a ratio of 1.778 and a 1080x1920 view has a ratio
                // of 0.5625. That gives a factor of 3.16, so the view is widened 3.16 times and
                // the video's sides extend past the view's laid-out width.
                float scaleFactor = videoRatio / screenRatio;

                if (scaleFactor >= 1) {
                    // Scale horizontally
                    screen.promoVideo.setScaleX(scaleFactor);

                } else {
                    // Example: a 720x1280 video has a ratio of 0.5625 in a 1080x1080 view with a
                    // ratio of 1. That gives a factor of 0.5625, so the height is scaled by 1.778.
                    // In both branches the scale is at least 1, so the view only grows.
                    screen.promoVideo.setScaleY(1 / scaleFactor);

                }

                // Looping is set before start, so the promo repeats. Kinds 1 and 2 do not start
                // playback here.
                mp.setLooping(true);
                screen.promoVideo.start();
                return;
            case 1:
                VideoCall videoCall = (VideoCall) this.screen;

                float videoRatio11 = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
                float screenRatio11 = (float) videoCall.videoView.getWidth() / (float) videoCall.videoView.getHeight();
                float scaleFactor11 = videoRatio11 / screenRatio11;

                if (scaleFactor11 >= 1) {
                    // Scale horizontally
                    videoCall.videoView.setScaleX(scaleFactor11);

                } else {
                    videoCall.videoView.setScaleY(1 / scaleFactor11);

                }
                return;
            default:
                // Same fill scaling as kind 1, applied to the fragment's video view.
                VideoFragment fragment = (VideoFragment) this.screen;

                float videoRatio2 = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
                float screenRatio2 = (float) fragment.videoView.getWidth() / (float) fragment.videoView.getHeight();
                float scaleFactor2 = videoRatio2 / screenRatio2;

                if (scaleFactor2 >= 1) {
                    // Scale horizontally
                    fragment.videoView.setScaleX(scaleFactor2);

                } else {
                    fragment.videoView.setScaleY(1 / scaleFactor2);

                }
        }
    }
}
