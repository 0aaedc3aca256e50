// Stand-in for the Mobile Ads provider of the application context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Pd implements pB {
    public final Context context;

    public Pd(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object c() {
        return a();
    }
}
