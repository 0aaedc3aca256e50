// The app's purchases-query listener (merged under this name): an owned, not pending purchase sets
// "purchased" again and is acknowledged; after in-app comes the subscription query, then
// BillingUtils is told that billing is done.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import belnobex.AppPreferences;
import belnobex.BillingUtils;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class oF {
    public final Activity activity;
    public final String productType;

    public oF(Activity activity, String productType) {
        this.activity = activity;
        this.productType = productType;
    }

    public void j(A1.g_2 result, List purchases) {
        if (result.a == 0) {
            for (Object item : purchases) {
                Purchase purchase = (Purchase) item;
                // a purchase state of 4 marks a pending purchase
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    AppPreferences.putBoolean("purchased", true);
                    BillingUtils.acknowledgePurchase(purchase, activity);
                }
            }
        }
        if ("inapp".equals(productType)) {
            BillingUtils.queryPurchases(activity, "subs");
            return;
        }
        BillingUtils.pendingConsent = true;
        BillingUtils.flushDeferred();
    }
}
