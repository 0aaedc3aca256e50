// Stand-in for a Mobile Ads collection helper: the grown capacity of a full array.
package com.google.android.gms.internal.ads;

public final class Ct {
    /** Half again plus one, at least needed, clamped to Integer.MAX_VALUE on overflow. */
    public static int f(int length, int needed) {
        int capacity = length + (length >> 1) + 1;
        if (capacity < needed) {
            capacity = Integer.highestOneBit(needed - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
