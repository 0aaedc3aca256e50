/*
 * Handles billing callbacks for the given activity. A successful purchase update acknowledges each
 * purchase through BillingUtils. A successful acknowledgement stores the "purchased" preference,
 * records a success event and closes the purchase screen. An item that is already owned is granted
 * the same way, but no event is recorded. A cancel or any other code records a failure event.
 * Events are sent only while BillingUtils.billingStarted is set.
 */
package belnobex;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import billing.BillingResponse;

import com.android.billingclient.api.BillingClient;
import com.kd.santacall.Purchase;
import com.kd.santacall.SantaStoriesList;

import java.util.List;

public final class PurchaseResultHandler {
    public final Activity activity;

    public PurchaseResultHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only an OK code grants the purchase, but every code, failures included, is logged at the
     * end.
     */
    public void onAcknowledged(BillingResponse ack) {
        if (ack.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.e("IAPCheckTAG", "onAcknowledgePurchaseResponse-- Success-- ");

            AppPreferences.putBoolean("purchased", true);

            // EventLog is initialised with this activity before EventLog.analytics is used, and
            // the event carries EventLog.purchasePlace as "Place".
            if (BillingUtils.billingStarted) {
                EventLog.init(activity);
                Bundle bundle = new Bundle();
                bundle.putString("Place", EventLog.purchasePlace);
                EventLog.analytics.a("PurchaseSuccess", bundle);
            }

            Activity purchaseActivity = Purchase.instance;
            // The purchase screen is closed only if it exists and is not already finishing or
            // destroyed.
            if (purchaseActivity != null
                    && !purchaseActivity.isFinishing()
                    && !Purchase.instance.isDestroyed()) {

                int selectedPosition = SantaStoriesList.selectedPosition;
                Purchase.instance.finish();
            }
        }

        Log.d("IAPCheckTAG", "onAcknowledgePurchaseResponse-- code-- " + ack.responseCode);
    }

    public void onPurchasesUpdated(BillingResponse result, List<com.android.billingclient.api.Purchase> purchases) {
        int code = result.responseCode;

        // An OK code with a null list skips this branch and falls to the final else. There it is
        // logged as OTHER with code OK and recorded as PurchaseFail.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.e("IAPCheckTAG", "purchaseUpdateListener-- purchases-- " + purchases.toString());

            for (com.android.billingclient.api.Purchase purchase : purchases) {
                // This branch does not set the purchased flag itself. It only hands each purchase
                // to BillingUtils.acknowledgePurchase.
                BillingUtils.acknowledgePurchase(purchase, activity);
            }
            return;
        }

        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("IAPCheckTAG", "purchaseUpdateListener-- USER_CANCELED-- ");

            if (!BillingUtils.billingStarted) return;

            EventLog.init(activity);
            Bundle bundle = new Bundle();
            bundle.putString("Place", EventLog.purchasePlace);
            EventLog.analytics.a("PurchaseFail", bundle);

        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.e("IAPCheckTAG", "purchaseUpdateListener-- ITEM_ALREADY_OWNED-- ");

            // Already owned counts as success: the flag is set and the screen closed, but no
            // analytics event is sent.
            AppPreferences.putBoolean("purchased", true);

            Activity purchaseActivity = Purchase.instance;
            if (purchaseActivity != null
                    && !purchaseActivity.isFinishing()
                    && !Purchase.instance.isDestroyed()) {

                int selectedPosition = SantaStoriesList.selectedPosition;
                Purchase.instance.finish();
            }

        } else {
            Log.e("IAPCheckTAG", "purchaseUpdateListener-- OTHER-- " + result.responseCode);

            if (!BillingUtils.billingStarted) return;

            EventLog.init(activity);
            Bundle bundle = new Bundle();
            bundle.putString("Place", EventLog.purchasePlace);
            EventLog.analytics.a("PurchaseFail", bundle);
        }
    }
}
