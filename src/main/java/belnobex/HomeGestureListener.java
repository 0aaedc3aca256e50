/*
 * Maps taps on the mediator's screen to navigation. A confirmed single tap shows a hint asking for
 * a double tap. A double tap finishes the mediator, sets Splash.hasLaunched and adds one to
 * Splash.retryCount.
 */
package belnobex;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.kd.santacall.CallMediator;
import com.kd.santacall.Splash;

import messages.MessageBar;

public final class HomeGestureListener
        extends GestureDetector.SimpleOnGestureListener {
    public final CallMediator mediator;

    public HomeGestureListener(CallMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mediator.finish();

        Splash.hasLaunched = true;
        Splash.retryCount++;

        return super.onDoubleTap(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        MessageBar.make(mediator, mediator.rootLayout, "Double Tap to go home.", -1).show();
        return super.onSingleTapConfirmed(e);
    }
}
