/*
 * Runs in-app purchases, consent and ads startup through static state that all of its methods
 * share. init records the calling activity as the completion listener and fills the two product id
 * lists. When online it may start a consent update and the ads SDK, then builds billingClient
 * through initBillingClient; when offline it runs the deferred completion at once.
 * queryProductDetails and onProductDetailsReady decide when productMap is complete enough to set
 * detailsLoaded. launchBillingFlow turns a productMap entry into purchase parameters, and
 * acknowledgePurchase and queryPurchases call into billingClient, so all three need
 * initBillingClient to have run first or they hit a null client.
 */
package belnobex;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.events.ComponentWrapper;
import app.purchase.billing.ProductDetailsCallback;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.oF;
import com.google.android.gms.internal.measurement.h1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import y2.C0_2;

public abstract class BillingUtils {
    public static boolean adsReady;
    /**
     * Set to true on every launchBillingFlow call, before the online check, so it is true even
     * when the flow then fails; nothing here reads it.
     */
    public static boolean billingStarted;
    /**
     * flushDeferred fires the listener only while this flag and consentDeferred are both true; it
     * then clears only this flag.
     */
    public static boolean pendingConsent;

    public static boolean consentDeferred;

    public static boolean purchaseEnabled;
    /**
     * Assigned in init by casting the activity, so init throws ClassCastException when the
     * activity does not implement CompletionCallback.
     */
    public static CompletionCallback listener;
    /**
     * Set only by onProductDetailsReady; while it is false, launchBillingFlow builds a new billing
     * client before reading productMap.
     */
    public static boolean detailsLoaded;
    /**
     * Set the first time queryProductDetails meets an empty id list, so that path queries the
     * subscription list at most once and later empty lists go to onProductDetailsReady.
     */
    public static boolean subsQueried;
    /**
     * Null until initBillingClient runs, and replaced with a new client on each of its calls.
     */
    public static A1.c_2 billingClient;
    /**
     * Keys are product ids and values are PurchaseRecord; launchBillingFlow reads entries and
     * onProductDetailsReady compares its key set with the two id lists.
     */
    public static final HashMap productMap = new HashMap();
    /**
     * init appends one id to this list and one to subscriptionIds on every call, and nothing here
     * clears them, so repeated init calls add duplicates.
     */
    public static final ArrayList removeAdsIds;
    public static final ArrayList subscriptionIds;
    public static boolean initialized = true;
    /**
     * onProductDetailsReady casts this to the purchase screen activity, so it must hold that
     * activity and be non-null before product details finish.
     */
    public static PurchaseListener purchaseActivity;

    static {
        removeAdsIds = new ArrayList();
        subscriptionIds = new ArrayList();
        consentDeferred = false;
        pendingConsent = false;
    }

    /**
     * The acknowledgement result goes to a new PurchaseResultHandler. A purchase whose JSON has no
     * "acknowledged" key counts as already acknowledged, because the default is true, so nothing
     * is sent for it.
     */
    public static void acknowledgePurchase(Purchase purchase, Activity activity) {
        EventLog.init(activity);
        PurchaseResultHandler handler = new PurchaseResultHandler(activity);
        // a purchase state of 4 marks a pending purchase, which is not acknowledged
        if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
            JSONObject json = purchase.c;
            if (!json.optBoolean("acknowledged", true)) {
                // Uses the "token" key and falls back to "purchaseToken" only when "token" is
                // absent.
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    A1.a_2 params = new A1.a_2(0);
                    params.b = token;
                    billingClient.a(params, handler);
                }
            }
        }
    }

    /**
     * Fires listener.onComplete at most once per arming: clearing pendingConsent makes a second
     * call do nothing until the flag is set again, while consentDeferred stays true.
     */
    public static void flushDeferred() {
        if ((pendingConsent) && (consentDeferred)) {
            listener.onComplete();
            pendingConsent = false;
        }
    }

    /**
     * Offline, it shows the internet toast. A missing record or missing details shows "Billing
     * Failed!". Otherwise it builds one product parameter set for the id and hands it to
     * billingClient.c.
     */
    public static void launchBillingFlow(Activity activity, String productId) {
        billingStarted = true;
        Toast toast;
        if (isOnline(activity)) {
            // When details are not marked loaded, a fresh client is built, but the method still
            // goes on at once with whatever productMap holds now.
            if (!detailsLoaded) {
                initBillingClient(activity);
            }
            HashMap map = productMap;
            PurchaseRecord record = (PurchaseRecord) map.get(productId);
            if (record != null) {
                A1.l_2 details = record.details;
                if (details != null) {
                    PurchaseRecord typeRecord = (PurchaseRecord) map.get(productId);
                    String productType;
                    if (typeRecord != null) {
                        // The type follows from the record: with neither token nor packageName set
                        // it is treated as one-time ("inapp"); with either set it is a
                        // subscription. For example, a record with only packageName set gives
                        // "subs".
                        if (typeRecord.token == null && typeRecord.packageName == null) {
                            productType = "inapp";
                        } else {
                            productType = "subs";
                        }
                    } else {
                        productType = null;
                    }
                    if (productType != null) {
                        Q3.l_2 productParams;
                        if (productType.equals("inapp")) {
                            h1_2 paramsBuilder = new h1_2();
                            paramsBuilder.T = details;
                            // For one-time products the offer token comes from details.a().b and
                            // is kept only when non-null.
                            if (details.a() != null) {
                                details.a().getClass();
                                String offerToken = details.a().b;
                                if (offerToken != null) {
                                    paramsBuilder.U = offerToken;
                                }
                            }
                            A1.l_2 builderDetails = (A1.l_2) paramsBuilder.T;
                            if (builderDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            if (builderDetails.h != null && (String) paramsBuilder.U == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            A1.d_2 detailsParams = new A1.d_2(paramsBuilder);
                            int i = Q3.g_2.U;
                            productParams = new Q3.l_2(detailsParams);
                        } else if (productType.equals("subs")) {
                            h1_2 paramsBuilder = new h1_2();
                            paramsBuilder.T = details;
                            if (details.a() != null) {
                                details.a().getClass();
                                String offerToken = details.a().b;
                                if (offerToken != null) {
                                    paramsBuilder.U = offerToken;
                                }
                            }
                            // For subscriptions the first entry of details.h supplies the offer
                            // token and replaces any token set just above. A missing or empty list
                            // gives "", which throws IllegalArgumentException; nothing here
                            // catches it, so the call fails instead of showing the toast.
                            List offers = details.h;
                            String firstOfferToken;
                            if (offers != null && !offers.isEmpty()) {
                                firstOfferToken = ((A1.k_2) offers.get(0)).a;
                            } else {
                                firstOfferToken = "";
                            }
                            if (TextUtils.isEmpty(firstOfferToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.U = firstOfferToken;
                            A1.l_2 builderDetails = (A1.l_2) paramsBuilder.T;
                            if (builderDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            if (builderDetails.h != null && firstOfferToken == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            A1.d_2 detailsParams = new A1.d_2(paramsBuilder);
                            int i = Q3.g_2.U;
                            productParams = new Q3.l_2(detailsParams);
                        } else {
                            productParams = null;
                        }
                        // The list must hold at least one product parameter set, or the call
                        // throws before anything is sent to the client.
                        ArrayList productParamsList = new ArrayList<>(productParams);
                        boolean hasProducts = !productParamsList.isEmpty();
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        productParamsList.forEach(new A1.A_2());
                        C0_2 flowParams = new C0_2();
                        flowParams.a = hasProducts && !((A1.d_2) productParamsList.get(0)).a.d().isEmpty();
                        flowParams.d = null;
                        flowParams.e = null;
                        int oldPurchaseSet = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalId = !TextUtils.isEmpty(null);
                        if (oldPurchaseSet != 0 && hasExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        A1.e_2 updateParams = new A1.e_2(0);
                        updateParams.c = null;
                        updateParams.b = 0;
                        updateParams.d = null;
                        flowParams.f = updateParams;
                        flowParams.b = new ArrayList<>();
                        flowParams.c = false;
                        flowParams.g = com.google.android.gms.internal.play_billing.C_2.x(productParamsList);
                        // After handing the activity and flowParams to the client the method
                        // returns, so neither failure toast below is shown.
                        billingClient.c(activity, flowParams);
                        return;
                    }
                    // Reached only when productType is null, which needs the second map lookup to
                    // miss.
                    Toast.makeText(activity, "Billing Failed!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            toast = Toast.makeText(activity, "Billing Failed!", Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(activity, "Please check your internet and try again.", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * getAndSet on the controller's AtomicBoolean lets only the first call with a non-null
     * activity log and start AdInitTask; later calls see true and do nothing, and a null activity
     * does nothing at all.
     */
    public static void initAdsSdk(Activity activity) {
        AdController adController = AdController.getInstance(activity);
        if (activity == null) {
            adController.getClass();
        } else if (!((AtomicBoolean) adController.state).getAndSet(true)) {
            StringBuilder builder = new StringBuilder("Google Mobile Ads SDK Version: ");
            C0_2.g();
            // The version string splits on dots into exactly three integers; any other part count,
            // or a part that is not a number, logs 0.0.0 instead. The parsed value is used only in
            // the log line.
            String[] parts = TextUtils.split("22.2.0", "\\.");
            r2.n_2 version;
            if (parts.length != 3) {
                version = new r2.n_2(0, 0, 0);
            } else {
                try {
                    version = new r2.n_2(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                } catch (NumberFormatException e) {
                    version = new r2.n_2(0, 0, 0);
                }
            }
            Log.d("AdManagerTAG", builder.append(version).toString());
            // Ads initialization runs on a new background thread, so this method returns before it
            // finishes.
            new Thread(new AdInitTask(adController, activity, 0)).start();
        }
    }

    /**
     * Builds a new client on every call and replaces billingClient with it. A null activity throws
     * IllegalArgumentException.
     */
    public static void initBillingClient(Activity activity) {
        AppPreferences.init(activity);
        v4.Request pendingParams = new v4.Request(1);
        A1.b_2 builder = new A1.b_2(activity);
        builder.b = pendingParams;
        builder.c = new PurchaseResultHandler(activity);
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else if ((PurchaseResultHandler) builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else if ((v4.Request) builder.b == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        } else {
            ((v4.Request) builder.b).getClass();
            A1.c_2 client;
            if ((PurchaseResultHandler) builder.c != null) {
                v4.Request params = (v4.Request) builder.b;
                PurchaseResultHandler handler = (PurchaseResultHandler) builder.c;
                // builder.a() picks which of the two client classes is built; both get the same
                // params, activity and handler.
                if (builder.a()) {
                    client = new A1.y_2(params, activity, handler);
                } else {
                    client = new A1.c_2(params, activity, handler);
                }
            } else {
                v4.Request params = (v4.Request) builder.b;
                if (builder.a()) {
                    client = new A1.y_2(params, activity);
                } else {
                    client = new A1.c_2(params, activity);
                }
            }
            // billingClient is assigned before client.e starts, so any code reached from that call
            // already sees the new client.
            billingClient = client;
            client.e(new ComponentWrapper(activity, 4));
        }
    }

    /**
     * Returns true only when there is an active network and it reports connected. A null manager
     * or any other exception is caught and also gives false.
     */
    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
            if (manager.getActiveNetworkInfo() != null) {
                StringBuilder message = new StringBuilder();
                message.append("isDeviceOnlineInSplash: <-- Network Type --> ");
                message.append(manager.getActiveNetworkInfo().getType());
                Log.d("IAPCheckTAG", message.toString());
                return manager.getActiveNetworkInfo().isConnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The condition needs only one of the two id lists to be fully present as keys. An empty list
     * passes containsAll at once; with keys {removeads id} and subscriptionIds [weekly id],
     * removeAdsIds is covered, so it passes. On success it posts DelayedRunnable to the purchase
     * screen's UI thread.
     */
    public static void onProductDetailsReady() {
        HashMap map = productMap;
        if (map.keySet().containsAll(removeAdsIds) || map.keySet().containsAll(subscriptionIds)) {
            Log.d("IAPCheckTAG", "onProductDetailsQueryFinished: <--- got both details --->");
            detailsLoaded = true;
            com.kd.santacall.Purchase purchaseScreen = (com.kd.santacall.Purchase) purchaseActivity;
            // Throws NullPointerException when purchaseActivity was never set.
            purchaseScreen.getClass();
            purchaseScreen.runOnUiThread(new DelayedRunnable(purchaseScreen, 1));
        }
    }

    public static void queryProductDetails(String productType, ArrayList productIds) {
        // An empty list moves on to the subscription ids the first time and to
        // onProductDetailsReady after that, without querying the client.
        if (productIds.isEmpty()) {
            Log.d("IAPCheckTAG", "queryProductDetails: <--- " + productType + " type IDs are empty --->");
            if (!subsQueried) {
                subsQueried = true;
                queryProductDetails("subs", subscriptionIds);
            } else {
                onProductDetailsReady();
            }
            return;
        }
        int i = Q3.g_2.U;
        Object[] products = new Object[4];
        int count = 0;
        // Builds one product entry per id with the given type. Type "first_party", a null id or a
        // null type throws IllegalArgumentException.
        for (String productId : (ArrayList<String>) productIds) {
            v1.e_2 productBuilder = new v1.e_2(1, false);
            productBuilder.U = productId;
            productBuilder.V = productType;
            if ("first_party".equals(productType)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            } else if ((String) productBuilder.U == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            } else if ((String) productBuilder.V == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            A1.m_2 product = new A1.m_2(productBuilder);
            int newCount = count + 1;
            // grow the backing array when it is full
            if (products.length < newCount) {
                int length = products.length;
                if (newCount < 0) {
                    throw new AssertionError("cannot store more than MAX_VALUE elements");
                }
                // Capacity grows by about half plus one. For example, length 4 and count 4 give
                // newCount 5 and capacity 4 + 2 + 1 = 7.
                int capacity = length + (length >> 1) + 1;
                if (capacity < newCount) {
                    // Used when the half-again growth is still smaller than newCount; it takes
                    // twice the highest power of two in count.
                    capacity = Integer.highestOneBit(count) << 1;
                }
                // Capacity can go negative when the sum overflows int; it is then capped at
                // Integer.MAX_VALUE.
                if (capacity < 0) {
                    capacity = Integer.MAX_VALUE;
                }
                products = Arrays.copyOf(products, capacity);
            }
            products[count] = product;
            count = newCount;
        }
        ConsentManager paramsBuilder = new ConsentManager(1);
        Q3.g_2 productList;
        if (count != 0) {
            if (count != 1) {
                // One product becomes a one-element list. More products are copied down to exactly
                // count entries when the array has spare slots.
                Object[] trimmed = count < products.length ? Arrays.copyOf(products, count) : products;
                productList = new Q3.k_2(trimmed);
            } else {
                Object first = products[0];
                Objects.requireNonNull(first);
                productList = new Q3.l_2(first);
            }
        } else {
            productList = Q3.k_2.W;
        }
        if (productList == null) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else {
            // Products of type "play_pass_subs" are left out of the type set, and every other
            // product must share a single type or the call throws.
            HashSet productTypes = new HashSet<>();
            for (A1.m_2 product : (Iterable<A1.m_2>) productList) {
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            } else {
                if ((paramsBuilder.payload = com.google.android.gms.internal.play_billing.C_2.x(productList)) == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                } else {
                    v1.d_2 queryParams = new v1.d_2(paramsBuilder);
                    // The results go to a ProductDetailsCallback tagged with this product type.
                    billingClient.d(queryParams, new ProductDetailsCallback(productType));
                }
            }
        }
    }

    /**
     * There are three outcomes. When client.b() is false, the listener gets result k logged with
     * code 2. An empty type gives result f with code 50. Otherwise a task runs through A1.c_2.f
     * with a 30000 ms limit.
     */
    public static void queryPurchases(Activity activity, String productType) {
        A1.c_2 client = billingClient;
        oF purchasesListener = new oF(activity, productType);
        client.getClass();
        A1.g_2 result;
        if (!client.b()) {
            result = A1.D_2.k;
            client.t(2, 9, result);
            com.google.android.gms.internal.play_billing.z_2 emptyList = com.google.android.gms.internal.play_billing.C_2.U;
        } else if (TextUtils.isEmpty(productType)) {
            com.google.android.gms.internal.play_billing.p0_2.f("BillingClient", "Please provide a valid product type.");
            result = A1.D_2.f;
            client.t(50, 9, result);
            com.google.android.gms.internal.play_billing.z_2 emptyList = com.google.android.gms.internal.play_billing.C_2.U;
        } else {
            // A non-null return from f means the task was submitted and purchasesListener gets its
            // answer from there, so the method returns without calling it here.
            if (A1.c_2.f(new A1.n_2(client, productType, purchasesListener, 1), 30000L,
                    new D.e_2(client, 1, purchasesListener), client.r(), client.j()) != null) {
                return;
            }
            // When f returns null, the result comes from client.g() and is logged with code 25.
            result = client.g();
            client.t(25, 9, result);
            com.google.android.gms.internal.play_billing.z_2 emptyList = com.google.android.gms.internal.play_billing.C_2.U;
        }
        // Every branch that does not return reaches this call, so the listener always hears back,
        // here with the result and T_2.X.
        purchasesListener.j(result, com.google.android.gms.internal.play_billing.T_2.X);
    }

    /**
     * Preferences and the event log are set up before anything reads them. Each call appends both
     * product ids again.
     */
    public static void init(Activity activity, boolean requestConsent) {
        AppPreferences.init(activity);
        EventLog.init(activity);
        listener = (CompletionCallback) activity;
        removeAdsIds.add("com.kd.santacall.removeads");
        ArrayList subscriptions = subscriptionIds;
        subscriptions.add("com.kd.santacall.weekly");
        if (!subscriptions.isEmpty()) {
            AppPreferences.putBoolean("purchased", false);
        }
        if (isOnline(activity)) {
            if (requestConsent) {
                ConsentManager consentManager = ConsentManager.getInstance(activity);
                ConsentGatheredListener successListener = new ConsentGatheredListener(consentManager, activity);
                consentManager.getClass();
                G.b_2 paramsBuilder = new G.b_2(1, false);
                paramsBuilder.U = false;
                G.b_2 requestParams = new G.b_2(paramsBuilder);
                d3.V_2 consentInfo = (d3.V_2) consentManager.payload;
                ConsentFlowListener formListener = new ConsentFlowListener(activity, 0, successListener);
                d3.u_2 failureListener = new d3.u_2(successListener);
                // The flag on consentInfo is set while holding the lock on consentInfo.d, and the
                // request params are stored, before the update task is built from them.
                synchronized (consentInfo.d) {
                    consentInfo.f = true;
                }
                consentInfo.h = requestParams;
                d3.d_2 loader = consentInfo.b;
                loader.getClass();
                d3.Y_2 updateTask = new d3.Y_2(loader, activity, requestParams, formListener, failureListener);
                ((Executor) loader.V).execute(updateTask);
                d3.V_2 currentInfo = (d3.V_2) consentManager.payload;
                Log.d("AdsConsentManager", "canRequestAds:- " + currentInfo.a());
                // currentInfo.a() is read right after scheduling the update, so the ads SDK starts
                // here only when a() is already true at this point.
                if (currentInfo.a()) {
                    initAdsSdk(activity);
                }
            }
            // When online, the billing client is built whether or not consent was requested.
            initBillingClient(activity);
        } else {
            // Offline, it logs the event, arms both flags and flushes at once, so
            // listener.onComplete runs now and pendingConsent is false again afterwards.
            EventLog.logOffline(activity, 4);
            pendingConsent = true;
            consentDeferred = true;
            flushDeferred();
        }
    }
}
