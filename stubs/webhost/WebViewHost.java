// Stand-in for the ads web view host: forwards touches to its bridge.
package webhost;

import com.google.android.gms.internal.ads.m3_2;

public class WebViewHost {
    public m3_2 bridge;
}
