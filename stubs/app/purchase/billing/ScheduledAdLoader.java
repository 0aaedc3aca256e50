// Stand-in for a Mobile Ads scheduled ad loader (merged into this package); it keeps its parts.
package app.purchase.billing;

import android.content.Context;

import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.m3_2;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledAdLoader {
    public final Object[] parts;

    public ScheduledAdLoader(de_2 a, Context context, m3_2 bridge, iq b, jc c, ScheduledExecutorService scheduler, bk d, ir e, fc config) {
        this.parts = new Object[]{a, context, bridge, b, c, scheduler, d, e, config};
    }
}
