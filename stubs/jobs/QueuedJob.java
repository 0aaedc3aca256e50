// Stand-in for the Mobile Ads queued start: starts initialization for the given context when run.
package jobs;

import android.content.Context;

import adsclient.MobileAdsState;

public final class QueuedJob implements Runnable {
    public final int kind;
    public final Object target;
    public final Object context;
    public final boolean flag;

    public QueuedJob(int kind, Object target, Object context, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((MobileAdsState) target).startInitialization((Context) context);
    }
}
