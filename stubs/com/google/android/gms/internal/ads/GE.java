// Stand-in for a Mobile Ads ad-unit builder interface (AdController implements it).
package com.google.android.gms.internal.ads;

public interface GE {
    Zt h(int index, Ng group, int[] values);
}
