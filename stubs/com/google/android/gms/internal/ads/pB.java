// Stand-in for the Mobile Ads dependency provider: c() gives the value.
package com.google.android.gms.internal.ads;

public interface pB {
    Object c();
}
