// Stand-in for the Mobile Ads web view bridge: touches go to its signal collector.
package com.google.android.gms.internal.ads;

public class m3_2 {
    public final TouchSignals b = new TouchSignals();
}
