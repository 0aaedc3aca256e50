// Stand-in for Glide under its full name: the same entry point as b_2.
package com.bumptech.glide;

import android.content.Context;

public class Glide extends b_2 {
    Glide(Context context) {
        super(context);
    }
}
