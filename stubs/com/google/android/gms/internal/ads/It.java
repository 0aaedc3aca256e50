// Stand-in for a Mobile Ads immutable-list factory.
package com.google.android.gms.internal.ads;

public final class It {
    /** The first length elements of items as an immutable list. */
    public static Zt w(int length, Object[] items) {
        return new Zt(items, length);
    }
}
