/*
 * Starts a MediaPlayer as soon as it reports being prepared, with no other checks.
 */
package belnobex;

import android.media.MediaPlayer;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
