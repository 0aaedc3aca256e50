// Stand-in for the Mobile Ads dependency factory, a provider that builds its value.
package com.google.android.gms.internal.ads;

public interface iB extends pB {
}
