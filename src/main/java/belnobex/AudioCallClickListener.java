/*
 * Handles the call screen's button clicks for one AudioCall, choosing the behaviour by the action
 * index passed in. Indexes 0 and 1 end the screen, 2 through 6 only toggle a button's selected
 * state, and every other value toggles speakerphone together with the proximity sensor listener
 * and the wake lock. All state read and changed lives in the AudioCall fields.
 */
package belnobex;

import android.hardware.SensorManager;
import android.media.AudioManager;
import android.view.View;

import com.kd.santacall.AudioCall;
import com.kd.santacall.Splash;

public final class AudioCallClickListener implements View.OnClickListener {
    public final int action;
    public final AudioCall call;


    public AudioCallClickListener(AudioCall call, int action) {
        this.action = action;
        this.call = call;
    }

    @Override
    public final void onClick(View view) {
        AudioCall audioCall = this.call;
        switch (action) {
            case 0:
                // Index 0 stops and releases the ringtone only when it is playing; any error is
                // printed and the screen still finishes.
                try {
                    if (audioCall.ringtonePlayer != null && audioCall.ringtonePlayer.isPlaying()) {
                        audioCall.ringtonePlayer.stop();
                        audioCall.ringtonePlayer.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The Splash static fields are updated before finish: hasLaunched is set, and
                // retryCount grows by one per press.
                Splash.hasLaunched = true;
                Splash.retryCount++;
                audioCall.finish();
                return;
            case 1:
                // Index 1 tests audioManager, then stops and releases audioPlayer; any exception
                // is printed, and endCall still runs.
                try {
                    if (audioCall.audioManager != null) {
                        audioCall.audioPlayer.stop();
                        audioCall.audioPlayer.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                audioCall.endCall();
                return;
            case 2:
                // Indexes 2 to 6 each flip the selected state of one button and change nothing
                // else.
                if (audioCall.muteButton.isSelected()) {
                    audioCall.muteButton.setSelected(false);
                    return;
                }
                audioCall.muteButton.setSelected(true);
                return;
            case 3:
                if (audioCall.speakerButton.isSelected()) {
                    audioCall.speakerButton.setSelected(false);
                    return;
                }
                audioCall.speakerButton.setSelected(true);
                return;
            case 4:
                if (audioCall.keypadButton.isSelected()) {
                    audioCall.keypadButton.setSelected(false);
                    return;
                }
                audioCall.keypadButton.setSelected(true);
                return;
            case 5:
                if (audioCall.addCallButton.isSelected()) {
                    audioCall.addCallButton.setSelected(false);
                    return;
                }
                audioCall.addCallButton.setSelected(true);
                return;
            case 6:
                if (audioCall.videoButton.isSelected()) {
                    audioCall.videoButton.setSelected(false);
                    return;
                }
                audioCall.videoButton.setSelected(true);
                return;
            default:
                // Turning this off leaves speakerphone and registers the proximity listener again
                // at SENSOR_DELAY_NORMAL.
                if (audioCall.moreButton.isSelected()) {
                    audioCall.moreButton.setSelected(false);
                    audioCall.audioManager.setSpeakerphoneOn(false);
                    audioCall.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    if (audioCall.proximitySensor != null) {
                        audioCall.sensorManager.registerListener(audioCall.proximityListener, audioCall.proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
                        return;
                    }
                    return;
                }
                // Turning it on switches to speakerphone, drops the proximity listener and
                // releases the wake lock; isHeld guards the release, which throws when the lock is
                // not held.
                audioCall.moreButton.setSelected(true);
                audioCall.audioManager.setSpeakerphoneOn(true);
                audioCall.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                if (audioCall.proximitySensor != null) {
                    audioCall.sensorManager.unregisterListener(audioCall.proximityListener);
                }
                if (audioCall.wakeLock.isHeld()) {
                    audioCall.wakeLock.release();
                    return;
                }
                return;
        }
    }
}
