package belnobex;

/**
 * The purchase screen that BillingUtils moves on once product details have come.
 */
public interface PurchaseListener {
}
