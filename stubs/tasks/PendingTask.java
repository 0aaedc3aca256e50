// Stand-in for the Mobile Ads background start: starts initialization for the given context when run.
package tasks;

import android.content.Context;

import adsclient.MobileAdsState;

public final class PendingTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object context;

    public PendingTask(Object target, int kind, Object context) {
        this.target = target;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        ((MobileAdsState) target).startInitialization((Context) context);
    }
}
