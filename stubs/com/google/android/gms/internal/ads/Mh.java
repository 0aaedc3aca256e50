// Stand-in for a Mobile Ads/observer state source: the source object and its observer map.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class Mh {
    public final Object U;
    public final HashMap V = new HashMap();

    public Mh(Object source) {
        this.U = source;
    }
}
