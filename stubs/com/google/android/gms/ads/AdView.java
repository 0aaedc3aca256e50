// Stand-in for the Mobile Ads banner view: a load answers at once with onAdLoaded through its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import adrequest.AdRequestData;

public class AdView extends FrameLayout {
    private r2.a_2 listener;
    private boolean destroyed;
    private boolean paused;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(r2.a_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner for request; a destroyed view reports a failed load instead. */
    public void b(AdRequestData request) {
        if (listener == null) {
            return;
        }
        if (destroyed) {
            listener.b(new r2.h(0, "Ad view has been destroyed.", "com.google.android.gms.ads"));
            return;
        }
        Log.d("Ads", "Banner loaded (stand-in)");
        listener.e();
        listener.c();
    }

    /** Destroys the view: later loads fail. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    /** Pauses the banner. */
    public void c() {
        paused = true;
    }

    /** Resumes the banner. */
    public void d() {
        paused = false;
    }
}
