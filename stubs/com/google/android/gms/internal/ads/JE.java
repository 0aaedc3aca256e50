// Stand-in for a Mobile Ads ad-unit configuration held by AdController.
package com.google.android.gms.internal.ads;

public class JE {
}
