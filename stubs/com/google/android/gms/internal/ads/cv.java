// Stand-in for a Mobile Ads future callback (AdController implements it): i on success, z on failure.
package com.google.android.gms.internal.ads;

public interface cv {
    void i(Object result);

    void z(Throwable error);
}
