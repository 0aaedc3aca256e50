// Stand-in for the analytics (measurement) client: a(name, params) logs an event and records it;
// event listeners are kept and registered with the measurement service when there is one.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class g0_2 {
    private static g0_2 instance;

    public final String a = "FA";
    public final List e = new ArrayList();
    public EventService i;
    /** Names of the events logged so far, in order. */
    public final ArrayList<String> logged = new ArrayList<>();

    /** The measurement service that takes event listeners. */
    public interface EventService {
        void registerOnMeasurementEventListener(c0_2 listener) throws RemoteException;
    }

    public static synchronized g0_2 getInstance(Context context) {
        if (instance == null) {
            instance = new g0_2();
        }
        return instance;
    }

    /** Logs an analytics event. */
    public void a(String name, Bundle params) {
        synchronized (logged) {
            logged.add(name);
        }
        Log.d(a, "Logging event: " + name + ", params: " + params);
    }

    /** Runs work for the client; the stand-in runs it at once. */
    public void b(Runnable work) {
        work.run();
    }
}
