package belnobex;

import android.view.View;

import com.kd.santacall.Splash;
import com.kd.santacall.VideoCall;

public final class VideoCallClickListener implements View.OnClickListener {
    public final VideoCall call;
    public final int mode;

    public VideoCallClickListener(VideoCall vc, int i) {
        this.mode = i;
        this.call = vc;
    }

    /**
     * Mode 0 silences the ringtone, updates the Splash counters and closes the screen. Any other
     * mode ends the call.
     */
    public final void onClick(View v) {
        VideoCall vc = this.call;
        switch (this.mode) {
            case 0:
                if (vc.ringtonePlayer != null) {
                    // isPlaying can throw once the player is released or in an error state. The
                    // catch keeps finish() reachable.
                    try {
                        if (vc.ringtonePlayer.isPlaying()) {
                            vc.ringtonePlayer.stop();
                            vc.ringtonePlayer.release();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                Splash.hasLaunched = true;
                Splash.retryCount++;
                vc.finish();
                return;
            default:
                vc.endCall();
                return;
        }
    }
}
