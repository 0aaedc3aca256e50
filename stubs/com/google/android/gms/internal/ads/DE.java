// Stand-in for a Mobile Ads ad-unit source held by AdController.
package com.google.android.gms.internal.ads;

public class DE {
}
