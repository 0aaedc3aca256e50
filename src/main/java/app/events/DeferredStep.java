package app.events;

import belnobex.DelayedRunnable;

import com.kd.santacall.Purchase;

/**
 * Posted by DelayedRunnable once product details have come. Kinds 1 and 2 do the same: the
 * purchase screen closes its loading dialog and shows the prices.
 */
public final class DeferredStep implements Runnable {
    public final DelayedRunnable source;
    public final int kind;

    public DeferredStep(DelayedRunnable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Purchase purchase = source.purchase;
        purchase.dismissLoadingDialog(purchase);
        purchase.showPrices();
    }
}
