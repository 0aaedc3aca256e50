/*
 * Adds a product-details-loaded hook to the purchase listener type.
 */
package belnobex;

public interface PurchaseCallback extends PurchaseListener {
    void onProductDetailsLoaded();
}
