// Stand-in for a Mobile Ads ad loader; it keeps the parts it is built from.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class Ko {
    public final Object[] parts;

    public Ko(jc a, ScheduledExecutorService scheduler, String adUnit, zn b, Context context, bq c, wn d, Hj e, tk f) {
        this.parts = new Object[]{a, scheduler, adUnit, b, context, c, d, e, f};
    }
}
