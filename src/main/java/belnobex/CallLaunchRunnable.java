package belnobex;

import android.content.Intent;
import android.view.View;

import com.kd.santacall.AudioCall;
import com.kd.santacall.CallMediator;
import com.kd.santacall.Splash;
import com.kd.santacall.VideoCall;

public final class CallLaunchRunnable implements Runnable {
    public final CallMediator mediator;
    public final int mode;
    public CallLaunchRunnable(CallMediator callMediator, int mode) {
        this.mode = mode;
        mediator = callMediator;
    }

    @Override
    public final void run() {
        // Mode 0 only hides the hint. Other modes launch the call picked by Splash.selectedMode
        // and finish the mediator.
        switch (mode){
            case 0:
                mediator.hintText.setVisibility(View.GONE);
                break;
            default:
                // Splash mode 1 opens AudioCall and 2 opens VideoCall. Any other mode starts
                // nothing and leaves the mediator open.
                if (Splash.selectedMode == 1) {
                    Intent audioCallIntent = new Intent(mediator, AudioCall.class);
                    // The model for the chosen mode must be set, or reading localPath throws.
                    audioCallIntent.putExtra("audioUri", Splash.audioModel.localPath);
                    mediator.startActivity(audioCallIntent);
                    mediator.finish();
                } else if (Splash.selectedMode == 2) {
                    Intent intent = new Intent(mediator, VideoCall.class);
                    intent.putExtra("videoUri", Splash.videoModel.localPath);
                    mediator.startActivity(intent);
                    mediator.finish();
                }
                break;
        }

    }
}
