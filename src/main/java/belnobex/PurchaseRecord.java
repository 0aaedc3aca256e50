package belnobex;

import billing.ProductInfo;

public final class PurchaseRecord {
    public String orderId;
    public String packageName;
    public String token;
    public ProductInfo details;
}
