// Stand-in for a Mobile Ads ad-response source (TypedHolder implements it).
package com.google.android.gms.internal.ads;

public interface Ru {
    jv b_6();
}
