// The app's consent manager singleton over the consent platform's information (payload), merged
// with the product query params builder (kind 1, payload holds the product list).
package belnobex;

import android.content.Context;

public final class ConsentManager {
    private static ConsentManager instance;

    public final int kind;
    public Object payload;

    public ConsentManager(int kind) {
        this.kind = kind;
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(0);
            instance.payload = ((d3.P_2) d3.d_2.c(context).Z).c();
        }
        return instance;
    }
}
