// Stand-in for a Mobile Ads ad-unit selector over a configuration.
package com.google.android.gms.internal.ads;

public final class zE {
    public final JE config;

    public zE(JE config) {
        this.config = config;
    }
}
