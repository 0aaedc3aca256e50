// Stand-in for Play Billing's ProductDetails: product id c, type, one-time offer a() (in-app) and
// subscription offers h (subscriptions).
package A1;

import java.util.List;

public final class l_2 {
    public final String c;
    public final String type;
    public final String packageName;
    public final List h;
    private final j_2 oneTimeOffer;

    public l_2(String productId, String type, String packageName, j_2 oneTimeOffer, List offers) {
        this.c = productId;
        this.type = type;
        this.packageName = packageName;
        this.oneTimeOffer = oneTimeOffer;
        this.h = offers;
    }

    public j_2 a() {
        return oneTimeOffer;
    }

    /** The package the product belongs to. */
    public String d() {
        return packageName;
    }
}
