package motion;

import android.animation.ValueAnimator;
import android.view.View;

import com.kd.santacall.AudioCall;
import com.kd.santacall.VideoCall;

/**
 * Pulses the ringing layout of a call screen: kind 2 the AudioCall avatar, any other kind the
 * VideoCall ring layout.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object screen;
    public final int kind;

    public PulseUpdateListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        View view = kind == 2 ? ((AudioCall) screen).avatarLayout : ((VideoCall) screen).ringLayout;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
