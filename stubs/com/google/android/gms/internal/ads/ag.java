// Stand-in for the Mobile Ads provider of a signal source.
package com.google.android.gms.internal.ads;

public class ag implements pB {
    public final bq value;

    public ag(bq value) {
        this.value = value;
    }

    public bq a() {
        return value;
    }

    @Override
    public Object c() {
        return a();
    }
}
