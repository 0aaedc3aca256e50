// Stand-in for Glide's entry point: one instance per application, handing out request managers.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static Glide instance;

    /** Loads run here, off the main thread; results are posted back to it. */
    static final ExecutorService SOURCE_EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final RequestManagerRetriever retriever;

    b_2(Context context) {
        this.context = context;
        this.retriever = new RequestManagerRetriever((Glide) this);
    }

    /** The instance for this context's application; a new application gets a new instance. */
    static synchronized Glide get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new Glide(app);
        }
        return instance;
    }

    public static RequestManagerRetriever b(Context context) {
        return get(context).retriever;
    }

    public static RequestManager e(Context context) {
        return b(context).get(context);
    }
}
