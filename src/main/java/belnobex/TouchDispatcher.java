/*
 * Routes touches on a view to one of three targets, chosen by type. Type 0 feeds the event to the
 * mediator's gesture detector and consumes it. Type 1 manages a delayed resizeRunnable on a
 * drop-down popup. Any other type passes the event to the web view host's bridge when one is set.
 * Types 1 and above never consume the event.
 */
package belnobex;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.m3_2;
import com.kd.santacall.CallMediator;

import popup.DropDownWindow;
import webhost.WebViewHost;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The target must be of the class that matches type, or the cast throws
        // ClassCastException.
        switch (type) {
            case 0: {
                CallMediator mediator = (CallMediator) target;
                mediator.gestureDetector.onTouchEvent(event);
                // Returning true consumes the touch, so the view does no further handling of it.
                return true;
            }
            case 1: {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();

                DropDownWindow host = (DropDownWindow) target;

                // Touch coordinates are relative to the touched view and are compared with the
                // popup's size. With a width of 300, x from 0 to 299 is inside and x = 300 is not.
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow window = host.popup;
                    if (window != null && window.isShowing() &&
                            x >= 0 && x < host.popup.getWidth() &&
                            y >= 0 && y < host.popup.getHeight()) {

                        // A press inside a showing popup schedules resizeRunnable to run after 250
                        // ms.
                        host.handler.postDelayed(host.resizeRunnable, 250L);
                        return false;
                    }
                }

                if (action == MotionEvent.ACTION_UP) {
                    // Lifting the finger cancels a pending run, so the runnable fires only if the
                    // press lasts at least 250 ms.
                    host.handler.removeCallbacks(host.resizeRunnable);
                }
                return false;
            }
            default: {
                WebViewHost webViewHost = (WebViewHost) target;
                m3_2 webViewBridge = webViewHost.bridge;

                // Without a bridge the event is simply ignored, and in both cases it is not
                // consumed.
                if (webViewBridge != null) {
                    webViewBridge.b.a(event);
                }
                return false;
            }
        }
    }
}
