// Stand-in for a measurement client step; kind 2 registers an event listener with the service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class Q_2 implements Runnable {
    public final g0_2 client;
    public final c0_2 listener;
    public final int kind;

    public Q_2(g0_2 client, c0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(listener);
            } catch (RemoteException e) {
                Log.w(client.a, "Failed to register event listener.", e);
            }
        }
    }
}
