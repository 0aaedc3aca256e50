// Stand-in for the Mobile Ads holder of the shared jc value.
package com.google.android.gms.internal.ads;

public final class kc {
    public static final jc a = new jc();
}
