// The app's consent-gathering-complete callback (merged with a camera session wrapper under this
// name): it starts ads when allowed, then marks consent done for BillingUtils.
package d3;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import belnobex.BillingUtils;
import belnobex.ConsentManager;

public final class B_2 implements O3.a_2 {
    public final Object first;
    public final Object second;

    public B_2(ConsentManager manager, Activity activity) {
        this.first = manager;
        this.second = activity;
    }

    public B_2(CameraCaptureSession session, Object handler) {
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
