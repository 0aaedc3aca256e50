// Stand-in for a Mobile Ads ad loader; it keeps the parts it is built from.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import belnobex.SharedService;

public final class lj {
    public final Object[] parts;

    public lj(Context context, Executor executor, m3_2 bridge, fc config, SharedService service, nc configuration, cm a, ir b, Yj c, Nq d) {
        this.parts = new Object[]{context, executor, bridge, config, service, configuration, a, b, c, d};
    }
}
