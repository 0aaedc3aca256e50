// Stand-in for Mobile Ads boolean feature switches; both read false.
package com.google.android.gms.internal.ads;

public final class n6 {
    public static final n6 a = new n6(Boolean.FALSE);
    public static final n6 b = new n6(Boolean.FALSE);

    private final Object value;

    public n6(Object value) {
        this.value = value;
    }

    public Object q() {
        return value;
    }
}
