// Stand-in for Play Billing's purchases query: it reports the owned purchases of one product type.
package A1;

import com.google.android.gms.internal.ads.oF;

import java.util.concurrent.Callable;

public final class n_2 implements Callable {
    public final c_2 client;
    public final String productType;
    public final oF listener;
    public final int kind;

    public n_2(c_2 client, String productType, oF listener, int kind) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        listener.j(client.g(), client.purchases(productType));
        return null;
    }
}
