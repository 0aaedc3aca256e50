// Stand-in for a frame-metrics recorder merged under this name: tracked activities and its listener.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class jq {
    public final int kind;
    public final ArrayList W = new ArrayList();
    public Object X;

    public jq(int kind) {
        this.kind = kind;
    }
}
