// Stand-in for the Mobile Ads init listener that marks the shared state initialized.
package com.google.android.gms.internal.ads;

import adsclient.MobileAdsState;

public final class yk {
    public final MobileAdsState state;
    public final int kind;

    public yk(MobileAdsState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public void a() {
        state.onInitialized();
    }
}
