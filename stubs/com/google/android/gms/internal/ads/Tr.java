// Stand-in for a Mobile Ads latency reporter (ComponentWrapper implements it).
package com.google.android.gms.internal.ads;

public interface Tr {
    void m(int id, long startTime);

    void o(int id, long startTime, String message);
}
