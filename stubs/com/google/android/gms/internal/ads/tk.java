// Stand-in for a Mobile Ads internal dependency that the ad loaders are built from.
package com.google.android.gms.internal.ads;

public class tk {
}
