// Stand-in for Glide's RequestManager: starts request builders for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class m_2 {
    public final Glide T;
    public final Context U;

    public m_2(Glide glide, Context context) {
        this.T = glide;
        this.U = context;
    }

    /** A builder whose result is decoded as a Bitmap. */
    public k_2 k() {
        return new k_2(T, this, Bitmap.class, U);
    }
}
