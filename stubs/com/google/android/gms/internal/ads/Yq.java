// Stand-in for a Mobile Ads result receiver.
package com.google.android.gms.internal.ads;

public interface Yq {
    void a(Vq result);

    void g();
}
