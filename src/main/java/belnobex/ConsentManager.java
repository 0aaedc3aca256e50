package belnobex;

import android.content.Context;

/**
 * The consent manager singleton over the consent platform's information (payload); kind 1 builds
 * the product query params, its payload holding the product list.
 */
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
