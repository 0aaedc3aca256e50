// Stand-in for the Play Billing client variant with alternative billing; it behaves as the plain one.
package A1;

import android.content.Context;

import belnobex.PurchaseResultHandler;

public final class y_2 extends c_2 {
    public y_2(v4.Request pendingParams, Context context, PurchaseResultHandler listener) {
        super(pendingParams, context, listener);
    }

    public y_2(v4.Request pendingParams, Context context) {
        super(pendingParams, context);
    }
}
