/*
 * Click handler for a VideoCall screen, with the behavior chosen by mode. Mode 0 stops and
 * releases the ringtone player if it is playing, marks Splash as launched, bumps its retry counter
 * and closes the screen. Any other mode ends the call through VideoCall.endCall.
 */
package belnobex;

import android.view.View;

import com.kd.santacall.Splash;
import com.kd.santacall.VideoCall;

public final class VideoCallClickListener implements View.OnClickListener {
    public final VideoCall call;
    public final int mode;

    public VideoCallClickListener(VideoCall call, int mode) {
        this.mode = mode;
        this.call = call;
    }

    public final void onClick(View v) {
        VideoCall videoCall = this.call;
        switch (this.mode) {
            case 0:
                if (videoCall.ringtonePlayer != null) {
                    // A player in a bad state can throw from isPlaying or stop; the catch keeps
                    // that from skipping the finish below.
                    try {
                        if (videoCall.ringtonePlayer.isPlaying()) {
                            videoCall.ringtonePlayer.stop();
                            videoCall.ringtonePlayer.release();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Both Splash fields are static, so they outlive this activity's finish.
                Splash.hasLaunched = true;
                Splash.retryCount++;
                videoCall.finish();
                return;
            default:
                videoCall.endCall();
                return;
        }
    }
}
