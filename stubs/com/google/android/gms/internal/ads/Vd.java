// Stand-in for the Mobile Ads provider of a configuration value.
package com.google.android.gms.internal.ads;

public class Vd implements pB {
    public final fc value;

    public Vd(fc value) {
        this.value = value;
    }

    public fc a() {
        return value;
    }

    @Override
    public Object c() {
        return a();
    }
}
