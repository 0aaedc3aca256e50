// Stand-in for a Mobile Ads ad-unit entry built by AdController.h; it keeps its parts.
package com.google.android.gms.internal.ads;

public final class AE {
    public final int index;
    public final Ng group;
    public final int position;
    public final DE source;
    public final int value;
    public final boolean flag;
    public final zE selector;

    public AE(int index, Ng group, int position, DE source, int value, boolean flag, zE selector) {
        this.index = index;
        this.group = group;
        this.position = position;
        this.source = source;
        this.value = value;
        this.flag = flag;
        this.selector = selector;
    }
}
