/*
 * Mutable holder for an order id, package name, token and details.
 */
package belnobex;

public final class PurchaseRecord {
    public String orderId;
    public String packageName;
    public String token;
    public A1.l_2 details;
}
