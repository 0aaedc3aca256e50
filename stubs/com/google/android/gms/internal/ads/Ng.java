// Stand-in for a Mobile Ads ad-unit group.
package com.google.android.gms.internal.ads;

public class Ng {
}
