/*
 * Settings screen with a banner ad and action rows for rate, share, remove ads, more apps,
 * feedback and privacy options, plus a back button. The privacy options row appears only when the
 * consent status is 3. onCreate reads that status through AdsHelper, logs it by name and sets the
 * row's visibility. All seven controls share one listener class, each with a distinct index. The
 * lifecycle methods pass the banner view to the ad controller, and onResume hides the remove-ads
 * and rate rows once the "purchased" or "rated" preferences are set.
 */
package com.kd.santacall;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

import consent.ConsentInfo;

import base.CallScreen;

import belnobex.AdController;
import belnobex.AdsHelper;
import belnobex.AppPreferences;
import belnobex.SettingsActionListener;

public class Settings extends CallScreen {
    public static final int ZERO = 0;

    public ConstraintLayout rateButton, shareButton, removeAdsButton, moreAppsButton, feedbackButton, privacyOptionsButton;
    public ImageView settingsBackButton;
    public AdView adView;
    public AdController adManager;
    public AdsHelper consentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.settings);

        rateButton = findViewById(R.id.rate_button);
        shareButton = findViewById(R.id.share_button);
        removeAdsButton = findViewById(R.id.remove_ads_button);
        moreAppsButton = findViewById(R.id.more_apps_button);
        feedbackButton = findViewById(R.id.feedback_button);
        settingsBackButton = findViewById(R.id.settings_back);
        LinearLayout adBannerAds = findViewById(R.id.adBannerSettings);
        adView = findViewById(R.id.adMobBanner);
        privacyOptionsButton = findViewById(R.id.privacyOptionsButton);
        // Hidden by default. Only status 3 below shows it, so any other value, including an
        // unexpected one, leaves it hidden.
        privacyOptionsButton.setVisibility(View.GONE);

        // Initialised here because onResume reads the "purchased" and "rated" flags from these
        // preferences.
        AppPreferences.init(this);

        adManager = AdController.getInstance(this);
        adManager.loadBannerAd(adView);
        consentManager = AdsHelper.create(this);
        // The cast requires the helper's delegate to be a ConsentInfo. Any other type throws
        // ClassCastException and stops onCreate.
        ConsentInfo consentInfo = (ConsentInfo) consentManager.delegate;
        int requirement = consentInfo.getPrivacyOptionsStatus();

        // Status codes: 1 = unknown, 2 = not required, 3 = required
        String status;
        // The name is used only for the log line. Visibility depends on the raw number checked
        // below, and a code outside 1 to 3 is logged as "null".
        switch (requirement) {
            case 1:
                status = "UNKNOWN";
                break;
            case 2:
                status = "NOT_REQUIRED";
                break;
            case 3:
                status = "REQUIRED";
                break;
            default:
                status = "null";
        }
        Log.d("AdsConsentManager", "isPrivacyOptionsRequired:- " + status);
        if (consentInfo.getPrivacyOptionsStatus() == 3) {
            privacyOptionsButton.setVisibility(View.VISIBLE);
        }

        // Each control gets a distinct index from 0 to 6 on the same listener class, along with
        // this activity.
        rateButton.setOnClickListener(new SettingsActionListener(this, 0));
        shareButton.setOnClickListener(new SettingsActionListener(this, 1));
        removeAdsButton.setOnClickListener(new SettingsActionListener(this, 2));
        moreAppsButton.setOnClickListener(new SettingsActionListener(this, 3));
        settingsBackButton.setOnClickListener(new SettingsActionListener(this, 4));
        feedbackButton.setOnClickListener(new SettingsActionListener(this, 5));

        privacyOptionsButton.setOnClickListener(new SettingsActionListener(this, 6));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adManager != null && adView != null)
            adView.c();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adManager != null)
            adManager.disposeAdView(adView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume rather than once, so flags set while the screen was away take
        // effect when it returns. GONE also removes the rows from the layout.
        if (AppPreferences.getBoolean("purchased"))
            removeAdsButton.setVisibility(View.GONE);

        if (adManager != null)
            adManager.releaseBannerAd(adView);

        if (AppPreferences.getBoolean("rated"))
            rateButton.setVisibility(View.GONE);
    }
}
