// Stand-in for Glide's RequestManager under its full name: the same manager as m_2.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager extends m_2 {
    public RequestManager(Glide glide, Context context) {
        super(glide, context);
    }
}
