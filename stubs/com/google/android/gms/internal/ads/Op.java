// Stand-in for a Mobile Ads ad loader; it keeps the parts it is built from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Op {
    public final Object[] parts;

    public Op(String adUnit, Mp a, Context context, Kp b, Xp c, fc config, m3_2 bridge, Yj d) {
        this.parts = new Object[]{adUnit, a, context, b, c, config, bridge, d};
    }
}
