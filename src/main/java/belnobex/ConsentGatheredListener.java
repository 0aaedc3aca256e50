package belnobex;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import d3.V_2;

/**
 * The consent-gathering-complete callback: it starts ads when allowed, then marks consent done for
 * BillingUtils. The second constructor wraps a camera capture session.
 */
public final class ConsentGatheredListener implements O3.a_2 {
    public final Object first;
    public final Object second;

    public ConsentGatheredListener(ConsentManager manager, Activity activity) {
        this.first = manager;
        this.second = activity;
    }

    public ConsentGatheredListener(CameraCaptureSession session, Object handler) {
        this.first = session;
        this.second = handler;
    }

    @Override
    public void a(A1.f_2 error) {
        if (error != null) {
            Log.w("AdsConsentManager", error.a + ": " + error.b);
        }
        Activity activity = (Activity) second;
        if (((V_2) ((ConsentManager) first).payload).a()) {
            BillingUtils.initAdsSdk(activity);
        }
        BillingUtils.consentDeferred = true;
        BillingUtils.flushDeferred();
    }
}
