// Stand-in for the Mobile Ads null check on provided values.
package com.google.android.gms.internal.ads;

public final class gB {
    public static Object e(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
