// Stand-in for Play Billing's BillingResult as PurchaseResultHandler reads it.
package billing;

public class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
