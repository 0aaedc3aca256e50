// Stand-in for an activity result launcher base type, merged with CameraX's executor helper:
// m() runs tasks on the main thread.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public abstract class i1_2 {
    private static C.d_2 mainExecutor;

    public static synchronized C.d_2 m() {
        if (mainExecutor == null) {
            mainExecutor = new C.d_2(new Handler(Looper.getMainLooper()));
        }
        return mainExecutor;
    }
}
