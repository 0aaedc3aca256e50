// Stand-in for a Mobile Ads service client, a closable Play services client.
package com.google.android.gms.internal.ads;

public class E4_2 extends gmsclient.BaseClient {
}
