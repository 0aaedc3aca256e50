/*
 * Schedules a follow-up step for a Purchase screen one second later. Kind 0 posts DeferredStep
 * kind 1 and any other kind posts DeferredStep kind 2, each wrapping this runnable. new Handler()
 * binds to the current thread's Looper, so run must be called on a thread that has one.
 */
package belnobex;

import android.os.Handler;

import app.events.DeferredStep;

import com.kd.santacall.Purchase;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Purchase purchase;

    public DelayedRunnable(Purchase purchase, int kind) {
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                new Handler().postDelayed(new DeferredStep(this, 1), 1000);
                return;
            default:
                new Handler().postDelayed(new DeferredStep(this, 2), 1000);
        }
    }
}
