// Stand-in for Glide's RequestBuilder under its full name: the same builder as k_2.
package com.bumptech.glide;

import android.content.Context;

public class RequestBuilder extends k_2 {
    public RequestBuilder(Glide glide, m_2 manager, Class resourceClass, Context context) {
        super(glide, manager, resourceClass, context);
    }
}
