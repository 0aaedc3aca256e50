/*
 * When the call audio finishes, stops and releases that player, then ends the call on the
 * AudioCall screen.
 */
package belnobex;

import android.media.MediaPlayer;

import com.kd.santacall.AudioCall;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioCall call;

    public AudioCompletionListener(AudioCall call) {
        this.call = call;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.stop();
        mp.release();
        call.endCall();
    }
}
