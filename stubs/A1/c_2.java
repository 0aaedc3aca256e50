// Stand-in for the Play Billing client. It connects, answers product details with display prices
// for the app's two products (removeads in-app, weekly subscription) and reports no purchase.
// Only a test's own call reports a purchase (deliverPurchaseForTest) or makes billing unavailable
// (setBillingUnavailableForTest); resetForTest undoes both. Results arrive on the main thread,
// as with the real client.
package A1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.events.ComponentWrapper;
import app.purchase.billing.ProductDetailsCallback;
import belnobex.PurchaseResultHandler;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 extends com.android.billingclient.api.BillingClient {
    private static final String REMOVE_ADS = "com.kd.santacall.removeads";
    private static final String WEEKLY = "com.kd.santacall.weekly";

    private static boolean unavailable;
    private static c_2 current;
    /** Purchases the account owns; empty unless a test delivers one. */
    private static final ArrayList<Purchase> owned = new ArrayList<>();
    /** Products whose purchase flow was launched, in order (no purchase is made). */
    public static final ArrayList<String> launchedProductIds = new ArrayList<>();

    public final Context context;
    public final PurchaseResultHandler listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public c_2(v4.Request pendingParams, Context context, PurchaseResultHandler listener) {
        this.context = context;
        this.listener = listener;
        current = this;
    }

    public c_2(v4.Request pendingParams, Context context) {
        this(pendingParams, context, null);
    }

    /** Whether the client is connected and billing is available. */
    public boolean b() {
        return connected && !unavailable;
    }

    /** Connects and reports the setup result. */
    public void e(ComponentWrapper listener) {
        handler.post(() -> {
            if (unavailable) {
                listener.onBillingSetupFinished(D_2.UNAVAILABLE);
                return;
            }
            connected = true;
            listener.onBillingSetupFinished(D_2.OK);
        });
    }

    /** Answers details for the queried products that exist with the queried type. */
    public void d(v1.d_2 params, ProductDetailsCallback callback) {
        handler.post(() -> {
            ArrayList found = new ArrayList();
            if (!b()) {
                callback.handleProductDetails(D_2.k, found);
                return;
            }
            for (Object item : params.a) {
                m_2 product = (m_2) item;
                l_2 details = details(product.a);
                if (details != null && details.type.equals(product.b)) {
                    found.add(details);
                }
            }
            callback.handleProductDetails(D_2.OK, found);
        });
    }

    /** Launches the purchase flow; it is only recorded, nothing is bought. */
    public g_2 c(Activity activity, y2.C0_2 params) {
        if (!b()) {
            return D_2.k;
        }
        for (Object item : (List) params.g) {
            String productId = ((d_2) item).a.c;
            launchedProductIds.add(productId);
            Log.d("BillingClient", "Purchase flow launched for " + productId);
        }
        return D_2.OK;
    }

    /** Acknowledges the owned purchase with the token in params. */
    public void a(a_2 params, PurchaseResultHandler listener) {
        handler.post(() -> {
            if (!b()) {
                listener.onAcknowledged(D_2.k);
                return;
            }
            for (Purchase purchase : owned) {
                if (params.b.equals(purchase.c.optString("purchaseToken"))) {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    listener.onAcknowledged(D_2.OK);
                    return;
                }
            }
            listener.onAcknowledged(new g_2(8, "Item is not owned by the user."));
        });
    }

    /** Logs a billing event: reason, operation and result. */
    public void t(int reason, int operation, g_2 result) {
        Log.d("BillingClient", "Billing event " + reason + " for operation " + operation + ": " + result);
    }

    /** The result of the last connection state. */
    public g_2 g() {
        return b() ? D_2.OK : D_2.k;
    }

    public Handler r() {
        return handler;
    }

    public Executor j() {
        return handler::post;
    }

    /** Runs task on executor; if it has not finished after timeoutMs, it is cancelled and onTimeout runs. */
    public static Future f(Callable task, long timeoutMs, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask future = new FutureTask(task);
        Runnable timeout = () -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        };
        handler.postDelayed(timeout, timeoutMs);
        executor.execute(() -> {
            future.run();
            handler.removeCallbacks(timeout);
        });
        return future;
    }

    /** The owned purchases of productType. */
    public List<Purchase> purchases(String productType) {
        ArrayList<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            l_2 details = details(purchase.c.optString("productId"));
            if (details != null && details.type.equals(productType)) {
                found.add(purchase);
            }
        }
        return found;
    }

    private l_2 details(String productId) {
        String packageName = context.getPackageName();
        if (REMOVE_ADS.equals(productId)) {
            return new l_2(REMOVE_ADS, "inapp", packageName, new j_2("$4.99", "removeads-offer"), null);
        }
        if (WEEKLY.equals(productId)) {
            ArrayList phases = new ArrayList();
            phases.add(new i_2("$1.99", "P1W", 0, 1));
            ArrayList offers = new ArrayList();
            offers.add(new k_2("weekly-offer", new h_2(phases)));
            return new l_2(WEEKLY, "subs", packageName, null, offers);
        }
        return null;
    }

    /** Test hook: forgets owned purchases and launched flows, and makes billing available again. */
    public static void resetForTest() {
        owned.clear();
        launchedProductIds.clear();
        unavailable = false;
    }

    /** Test hook: billing is unavailable (true) or available again (false). */
    public static void setBillingUnavailableForTest(boolean value) {
        unavailable = value;
    }

    /** Test hook: the user bought productId; the purchase goes to the latest client's listener. */
    public static void deliverPurchaseForTest(String productId) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", "GPA.0000-" + (owned.size() + 1));
            json.put("packageName", current.context.getPackageName());
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "token-" + productId + "-" + (owned.size() + 1));
            json.put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            owned.add(purchase);
            ArrayList<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            current.listener.onPurchasesUpdated(D_2.OK, purchases);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
