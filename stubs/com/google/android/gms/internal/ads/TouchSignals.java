// Stand-in for the Mobile Ads touch signal collector: keeps the last touch.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class TouchSignals {
    public MotionEvent last;

    public void a(MotionEvent event) {
        if (last != null) {
            last.recycle();
        }
        last = MotionEvent.obtain(event);
    }
}
