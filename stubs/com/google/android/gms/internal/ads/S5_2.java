// Stand-in for the Mobile Ads feature flags: each flag has a key and a default value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class S5_2 {
    public static final S5_2 N8 = new S5_2("gads:init:init_on_bg_thread", Boolean.FALSE);
    public static final S5_2 u6_2 = new S5_2("gads:ping_untagged_urls", Boolean.FALSE);

    public final String key;
    public final Object defaultValue;

    public S5_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for context; the stand-in keeps the defaults. */
    public static void a(Context context) {
    }
}
