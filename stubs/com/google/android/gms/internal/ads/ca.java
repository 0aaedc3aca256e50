// Stand-in for the Mobile Ads remote callback proxy.
package com.google.android.gms.internal.ads;

public class ca extends binder.RemoteStub implements ea {
}
