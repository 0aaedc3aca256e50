// Stand-in for a Mobile Ads ad response: only its format.
package com.google.android.gms.internal.ads;

public final class jv {
    public final String format;

    public jv(String format) {
        this.format = format;
    }
}
