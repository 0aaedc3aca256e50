// Stand-in for a Mobile Ads configuration value of the given kind.
package com.google.android.gms.internal.ads;

public final class nc {
    public final int kind;

    public nc(int kind, byte unused) {
        this.kind = kind;
    }
}
