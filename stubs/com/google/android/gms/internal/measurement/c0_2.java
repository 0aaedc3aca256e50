// Stand-in for the measurement wrapper around an app event listener.
package com.google.android.gms.internal.measurement;

public final class c0_2 {
    public final Object listener;

    public c0_2(Object listener) {
        this.listener = listener;
    }
}
