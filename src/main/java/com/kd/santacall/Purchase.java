/*
 * Shows the purchase screen, with a promo video and two plans. It logs a PurchaseShown event and
 * gives each control a PurchaseButtonListener index. Prices come from shared BillingUtils state:
 * evaluate checks the billing client, starts a product query while BillingUtils.initialized is
 * set, and otherwise fills the prices from the loaded product map. Query and retry results come
 * back through onProductDetailsLoaded and onComplete, which both move to the UI thread. A missing
 * client or incomplete product data ends in a Retry/Cancel error dialog.
 */
package com.kd.santacall;

import A1.c_2;

import belnobex.AppPreferences;
import belnobex.BillingUtils;
import belnobex.CompletionCallback;
import belnobex.DelayedRunnable;
import belnobex.EventLog;
import belnobex.LoadingDialog;
import belnobex.PurchaseButtonListener;
import belnobex.PurchaseCallback;
import belnobex.PurchaseDialogListener;
import belnobex.PurchaseRecord;
import belnobex.VideoScaleListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.material.card.MaterialCardView;

import base.CallScreen;

import java.util.HashMap;

public class Purchase extends CallScreen implements CompletionCallback, PurchaseCallback {
    public ImageView backButton;
    public TextView shareTextView;
    public VideoView promoVideo;
    public TextView lifetimePrice, weeklyPrice;
    public MaterialCardView lifetimeCard, weeklyCard;
    public ImageView weeklyDot;
    public TextView privacyPolicyText, termsText;
    public PurchaseRecord lifetime, weeklyProduct;
    /**
     * Set in onCreate, so it points to the most recently created Purchase screen.
     */
    public static Purchase instance;
    public LoadingDialog loadingDialog;
    public String weeklyProductId = "com.kd.santacall.weekly";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_purchase);

        // Initialize views
        backButton = findViewById(R.id.purchase_back);
        shareTextView = findViewById(R.id.purchase_share);
        promoVideo = findViewById(R.id.purchase_promo_video);
        lifetimePrice = findViewById(R.id.purchase_lifetime_price);
        weeklyPrice = findViewById(R.id.purchase_weekly_price);
        TextView weeklyText = findViewById(R.id.purchase_weekly_text);
        TextView timeText = findViewById(R.id.purchase_lifetime_text);
        weeklyCard = findViewById(R.id.purchase_weekly_card);
        lifetimeCard = findViewById(R.id.purchase_lifetime_card);
        ImageView seventiethText = findViewById(R.id.purchase_weekly_badge);
        weeklyDot = findViewById(R.id.purchase_weekly_dot);
        privacyPolicyText = findViewById(R.id.purchase_document_text);
        termsText = findViewById(R.id.purchase_terms_text);
        instance = this;

        AppPreferences.init(this);
        // EventLog is initialised before its analytics instance logs the event, tagged with
        // EventLog.purchasePlace.
        EventLog.init(this);
        Bundle params = new Bundle();
        params.putString("Place", EventLog.purchasePlace);
        EventLog.analytics.a("PurchaseShown", params);

        weeklyDot.setVisibility(View.GONE);
        // Setup video playback
        try {
            // Resource URI built from the raw id. A failure is only logged, and the screen carries
            // on without the video.
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.promo_video;
            promoVideo.setVideoURI(Uri.parse(videoPath));
            promoVideo.setOnPreparedListener(new VideoScaleListener(this, 0));
        } catch (Exception e) {
            Log.d("VideoShowingErrorTAG", "init: <---EXCEPTION---> " + e);
        }

        // Runs before the listeners are set, so the loading or error dialog can appear as the
        // screen opens.
        evaluate();

        // Set button click listeners
        backButton.setOnClickListener(new PurchaseButtonListener(this, 0));
        shareTextView.setOnClickListener(new PurchaseButtonListener(this, 1));
        weeklyCard.setOnClickListener(new PurchaseButtonListener(this, 2));
        lifetimeCard.setOnClickListener(new PurchaseButtonListener(this, 3));
        privacyPolicyText.setOnClickListener(new PurchaseButtonListener(this, 4));
        termsText.setOnClickListener(new PurchaseButtonListener(this, 5));
    }

    /**
     * Reached after Retry once billing setup has run again: the retry's loading dialog closes and
     * the screen evaluates the new client.
     */
    @Override
    public final void onComplete() {
        runOnUiThread(() -> {
            dismissLoadingDialog(this);
            evaluate();
        });
    }

    @Override
    public final void onProductDetailsLoaded() {
        // Only posts DelayedRunnable index 0 to the UI thread; it does no work here itself.
        this.runOnUiThread(new DelayedRunnable(this, 0));
    }

    public final void showLoadingDialog(Activity activity) {
        // A finishing or destroyed activity gets no dialog. Each call replaces loadingDialog, so
        // an earlier dialog still showing is no longer tracked.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.context = activity;

        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    public final void dismissLoadingDialog(Activity activity) {
        // Only dismiss while both activities are still alive
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || this.isFinishing() || this.isDestroyed()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void showPrices() {
        // Both products must be present with non-empty orderId text. Example: a lifetime orderId
        // "X" is shown as "X For Lifetime". Any gap, or details not loaded yet, shows the error
        // dialog.
        if (BillingUtils.detailsLoaded) {
            HashMap productMap = BillingUtils.productMap;

            lifetime = (PurchaseRecord) productMap.get("com.kd.santacall.removeads");
            weeklyProduct = (PurchaseRecord) productMap.get("com.kd.santacall.weekly");

            if (lifetime != null && lifetime.orderId != null && !lifetime.orderId.isEmpty() &&
                    weeklyProduct != null && weeklyProduct.orderId != null && !weeklyProduct.orderId.isEmpty()) {
                // Clearing initialized makes the next evaluate show prices straight away instead
                // of querying again.
                BillingUtils.initialized = false;
                lifetimePrice.setText(lifetime.orderId + " For Lifetime");
                weeklyPrice.setText(weeklyProduct.orderId + " Per Week");
                return;
            }
        }
        showBillingErrorDialog();
    }

    public final void evaluate() {
        c_2 billingClient = BillingUtils.billingClient;
        // A missing or not-ready client goes straight to the error dialog, and no query is
        // started.
        if (billingClient == null || !billingClient.b()) {
            showBillingErrorDialog();
            return;
        }

        if (BillingUtils.initialized) {
            // The loading dialog stays up until dismissLoadingDialog runs. purchaseActivity and
            // subsQueried are set before the "inapp" query starts.
            showLoadingDialog(this);
            BillingUtils.purchaseActivity = this;
            BillingUtils.subsQueried = false;
            BillingUtils.queryProductDetails("inapp", BillingUtils.removeAdsIds);
            Log.d("IAPCheckTAG", "queryPurchaseDetails: <--- INAPP details fetching started --->");
        } else {
            showPrices();
        }
    }

    public final void showBillingErrorDialog() {
        // Not cancellable, so the user must choose Cancel (PurchaseDialogListener index 0) or
        // Retry (index 1).
        new AlertDialog.Builder(this)
                .setTitle("Billing Error!")
                .setMessage("We are unable to fetch billing details at this moment. Would you like to retry?\n\nCheck your internet connection before retrying.")
                .setNegativeButton("Cancel", new PurchaseDialogListener(this, 0))
                .setPositiveButton("Retry", new PurchaseDialogListener(this, 1))
                .setCancelable(false)
                .create()
                .show();
    }

}
