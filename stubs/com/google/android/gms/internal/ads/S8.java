// Stand-in for the Mobile Ads mediation adapter factory; there are no adapters.
package com.google.android.gms.internal.ads;

public final class S8 {
}
