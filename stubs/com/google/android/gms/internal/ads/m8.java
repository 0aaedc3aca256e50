// Stand-in for the loaded Mobile Ads interstitial: shows a plain full-screen dialog and reports
// showed, impression and dismissal through its client's content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import adclient.AdClientProxy;

public final class m8 extends B2.a_2 {
    public final String unitId;
    public AdClientProxy c = new AdClientProxy();
    private Dialog dialog;

    public m8(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public void show(Activity activity) {
        if (dialog != null) {
            c.failedToShow();
            return;
        }
        TextView content = new TextView(activity);
        content.setText("Test interstitial ad");
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (shown == this) {
                shown = null;
            }
            c.dismissed();
        });
        dialog.show();
        shown = this;
        // The content callback is attached after show() returns, so the events follow later.
        new Handler(Looper.getMainLooper()).post(() -> {
            c.showed();
            c.impression();
        });
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
