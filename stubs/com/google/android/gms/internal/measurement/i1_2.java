// Stand-in for an activity result launcher base type, merged with CameraX's executor helpers:
// m() runs tasks on the main thread, b() runs them at once on the caller's thread.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class i1_2 {
    private static C.d_2 mainExecutor;

    public static synchronized C.d_2 m() {
        if (mainExecutor == null) {
            mainExecutor = new C.d_2(new Handler(Looper.getMainLooper()));
        }
        return mainExecutor;
    }

    public static Executor b() {
        return Runnable::run;
    }
}
