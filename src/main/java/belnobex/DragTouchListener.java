/*
 * Lets the user drag a view around inside a VideoCall's root layout. On a press it records how far
 * the view's corner sits from the finger in screen coordinates. Each move adds that offset to the
 * new finger position, clamps the result so the view stays inside the root layout, and places the
 * view there at once.
 */
package belnobex;

import android.view.MotionEvent;
import android.view.View;

import com.kd.santacall.VideoCall;

public final class DragTouchListener implements View.OnTouchListener {
    public final VideoCall call;
    public float dragOffsetX;
    public float dragOffsetY;

    public DragTouchListener(VideoCall videoCall) {
        this.call = videoCall;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Masking strips the pointer index, so multi-touch actions such as ACTION_POINTER_DOWN
        // match neither branch and only trigger the invalidate below.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        VideoCall videoCall = this.call;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float x = motionEvent.getRawX() + this.dragOffsetX;
                float y = motionEvent.getRawY() + this.dragOffsetY;
                // This is the largest allowed left edge: with a 1080-wide root and a 300-wide
                // view, x is capped at 780.
                int width = videoCall.rootLayout.getWidth() - view.getWidth();
                int height = videoCall.rootLayout.getHeight() - view.getHeight();
                if (x < 0.0f) {
                    x = 0.0f;
                } else if (x > width) {
                    x = width;
                }
                if (y < 0.0f) {
                    y = 0.0f;
                } else if (y > height) {
                    y = height;
                }
                view.animate().x(x).y(y).setDuration(0L).start();
            }
        } else {
            // Example: a view at x=100 pressed at rawX=150 gives an offset of -50, so a later move
            // to rawX=400 places it at 350.
            this.dragOffsetX = view.getX() - motionEvent.getRawX();
            this.dragOffsetY = view.getY() - motionEvent.getRawY();
        }
        videoCall.rootLayout.invalidate();
        // Consuming the press is what keeps MOVE events coming to this listener.
        return true;
    }
}
