// Stand-in for an emoji metadata repository merged under this name: a typeface and its metadata.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public final class tb {
    public final Typeface typeface;
    public final Object metadata;

    public tb(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
