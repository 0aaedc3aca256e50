/*
 * Turns one batch of product details into PurchaseRecord entries in the static
 * BillingUtils.productMap, then moves the shared query sequence on. The first callback to finish,
 * of either type, sets BillingUtils.subsQueried and starts the "subs" query with
 * BillingUtils.subscriptionIds. Any later callback calls BillingUtils.onProductDetailsReady. For
 * "subs" items, the first offer's pricing phases give the record its orderId, a day count and a
 * month count. These counts are parsed with java.time.Period on API 26 and up, and with b6.a_2.a
 * below that.
 */
package app.purchase.billing;

import android.os.Build;
import android.util.Log;

import belnobex.BillingUtils;
import belnobex.PurchaseRecord;

import java.time.Period;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance is created per product type string and handed to the billing query, which reports
 * back through handleProductDetails.
 */
public final class ProductDetailsCallback implements R0.c_2, Z4.m_2 {
    /**
     * Only "inapp" and "subs" get extra fields filled in; any other value still stores a record
     * that holds just the details object.
     */
    public String productType;

    public ProductDetailsCallback(String productType) {
        super();
        this.productType = productType;
    }

    @Override 
    public void k(S0.b_2 purchasesResult) {
    }

    /**
     * The logging and query chaining at the end run on every call, even when the result's a field
     * is non-zero or the list is empty, so the sequence always moves on.
     */
    public void handleProductDetails(A1.g_2 billingResult, ArrayList productDetailsList) {
        if (billingResult.a == 0 && !productDetailsList.isEmpty()) {
            Iterator iterator = productDetailsList.iterator();
            while (iterator.hasNext()) {
                A1.l_2 productDetail = (A1.l_2) iterator.next();
                PurchaseRecord record = new PurchaseRecord();
                record.details = productDetail;
                // For "inapp", orderId is read from the detail's a() result; token and packageName
                // stay unset.
                if (this.productType.equals("inapp")) {
                    record.orderId = ((A1.l_2) productDetail).a().a;
                } else if (this.productType.equals("subs")) {
                    List subscriptionOfferDetailsList = ((A1.l_2) productDetail).h;
                    // With a null or empty offer list, the record keeps only its details but is
                    // still put in the map.
                    if (subscriptionOfferDetailsList != null && !subscriptionOfferDetailsList.isEmpty()) {
                        ArrayList pricingPhaseList = ((A1.k_2) ((A1.l_2) productDetail).h
                            .get(0))
                            .b
                            .a;
                        // Only the first offer's pricing-phase list is read; any later offers are
                        // ignored.
                        if (!pricingPhaseList.isEmpty()) {
                            String freeTrialPeriod = "";
                            // java.time is only available from API 26, older devices use the fallback parser
                            if (((A1.i_2) pricingPhaseList.get(0))
                                .c == 1 && ((A1.i_2) pricingPhaseList.get(0))
                                .d == 2) {
                                // When phase 0 matches the c == 1, d == 2 check, its period text
                                // goes into token as a day count, e.g. "P7D" gives "7", and "P1W"
                                // also gives "7" because Period folds weeks into days.
                                record.token = Build.VERSION.SDK_INT >= 26 ? String.valueOf(Period.parse(((A1.i_2) pricingPhaseList.get(0))
                                            .b)
                                    .getDays()) : String.valueOf(b6.a_2.a(((A1.i_2) pricingPhaseList.get(0))
                                            .b)
                                    .V);
                                // If the matched phase is the only phase, orderId and packageName
                                // stay unset.
                                if (pricingPhaseList.size() > 1) {
                                    record.orderId = ((A1.i_2) pricingPhaseList.get(1)).a;
                                    if (Build.VERSION.SDK_INT < 26) {
                                        freeTrialPeriod = String.valueOf(b6.a_2.a(((A1.i_2) pricingPhaseList.get(1))
                                                    .b)
                                            .U);
                                    } else {
                                        // Despite its name, freeTrialPeriod receives the months
                                        // part of the phase's period, e.g. "P1M" gives "1" and
                                        // "P3M" gives "3".
                                        freeTrialPeriod = String.valueOf(Period.parse(((A1.i_2) pricingPhaseList.get(1))
                                                .b)
                                            .getMonths());
                                    }
                                    record.packageName = freeTrialPeriod;
                                }
                            } else {
                                // Without the c/d match, phase 0 itself supplies both orderId and
                                // the month count.
                                record.orderId = ((A1.i_2) pricingPhaseList.get(0)).a;
                                if (Build.VERSION.SDK_INT < 26) {
                                    freeTrialPeriod = String.valueOf(b6.a_2.a(((A1.i_2) pricingPhaseList.get(0)).b)
                                        .U);
                                } else {
                                    freeTrialPeriod = String.valueOf(Period.parse(((A1.i_2) pricingPhaseList.get(0))
                                            .b)
                                        .getMonths());
                                }
                                record.packageName = freeTrialPeriod;
                            }
                        }
                    }
                }
                // The key is the detail's c field, so a later detail with the same key replaces
                // the earlier record.
                BillingUtils.productMap.put(((A1.l_2) productDetail).c, record);
            }
        }
        Log.d("IAPCheckTAG", "onProductDetailsResponse: <--- Details fetched for: " + this.productType + " --->");
        // The flag is set before the second query starts, so that query's callback takes the else
        // branch and does not query "subs" again.
        if (!BillingUtils.subsQueried) {
            BillingUtils.subsQueried = true;
            BillingUtils.queryProductDetails("subs", BillingUtils.subscriptionIds);
        } else {
            BillingUtils.onProductDetailsReady();
        }
    }

    @Override 
    public Object A() {
        // Throws X4.o_2 carrying productType instead of returning a value.
        throw new X4.o_2(this.productType);
    }

    @Override 
    public String b() {
        return this.productType;
    }

    /**
     * This constructor leaves productType null.
     */
    public ProductDetailsCallback() {
    }
}
