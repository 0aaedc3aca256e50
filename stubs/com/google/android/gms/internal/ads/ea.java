// Stand-in for a Mobile Ads remote callback interface.
package com.google.android.gms.internal.ads;

public interface ea {
}
