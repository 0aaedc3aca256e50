// Stand-in for Glide's RequestManagerRetriever: hands out a request manager for an activity or context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager c(Activity activity) {
        return get(activity);
    }

    /** Managers hold no state beyond their context, so each call makes a fresh one. */
    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}
