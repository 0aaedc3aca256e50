/*
 * Carries what VideoDownloadTask shares between its background and UI steps: the context for the
 * progress dialog, the callback told the outcome, the handler that runs the timeout and the
 * timedOut flag.
 */
package belnobex;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

public final class DownloadState {
    public final Context context;
    public final ToggleCallback callback;
    public final Handler handler;
    public boolean timedOut;
    public ProgressDialog progressDialog;

    public DownloadState(g.g_2 activity, ToggleCallback toggleCallback) {
        this.context = activity;
        this.callback = toggleCallback;
        // new Handler() binds to the calling thread's Looper, so this object must be built on a
        // thread that has one.
        this.handler = new Handler();
        this.timedOut = false;
    }
}
