/*
 * Handles button clicks on the Purchase screen, with kind picking the action. The actions are
 * closing the screen, buying the stored product id, switching to the weekly or remove-ads id and
 * buying that, or opening the document or terms page in WebViewActivity.
 */
package belnobex;

import android.content.Intent;
import android.view.View;

import com.kd.santacall.Purchase;
import com.kd.santacall.WebViewActivity;

public final class PurchaseButtonListener implements View.OnClickListener {
    public final int kind;
    public final Purchase purchase;

    public PurchaseButtonListener(Purchase purchase, int kind) {
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View v) {
        Purchase purchase = this.purchase;
        switch (this.kind) {
            case 0:
                purchase.finish();
                return;
            case 1:
                // Buys whichever id kind 2 or kind 3 stored last, or the field's starting value if
                // neither has run.
                BillingUtils.launchBillingFlow(purchase, purchase.weeklyProductId);
                return;
            case 2:
                // The id is stored before the flow starts, so a later kind 1 click buys the same
                // product.
                purchase.weeklyProductId = "com.kd.santacall.weekly";
                BillingUtils.launchBillingFlow(purchase, "com.kd.santacall.weekly");
                return;
            case 3:
                // Despite its name, the field holds the remove-ads id after this click.
                purchase.weeklyProductId = "com.kd.santacall.removeads";
                BillingUtils.launchBillingFlow(purchase, "com.kd.santacall.removeads");
                return;
            case 4:
                // The page address goes to WebViewActivity in the url extra.
                Intent intent = new Intent(purchase, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/document");
                purchase.startActivity(intent);
                return;
            default:
                // Terms and conditions page
                Intent intent10 = new Intent(purchase, WebViewActivity.class);
                intent10.putExtra("url", "https://app.example/terms-and-conditions");
                purchase.startActivity(intent10);
                return;
        }
    }
}
