// Stand-in for the step after an activity relaunch (merged under this name): it unregisters the observer.
package com.google.android.gms.internal.ads;

import android.app.Application;

public final class dv implements Runnable {
    public final Application app;
    public final int kind;
    public final Application.ActivityLifecycleCallbacks observer;

    public dv(Application app, int kind, Application.ActivityLifecycleCallbacks observer) {
        this.app = app;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void run() {
        app.unregisterActivityLifecycleCallbacks(observer);
    }
}
