// Stand-in for Play Billing's client builder: pending-purchase params b and purchase listener c.
package A1;

import android.content.Context;

public final class b_2 {
    public final Context context;
    public Object b;
    public Object c;

    public b_2(Context context) {
        this.context = context;
    }

    /** Whether the alternative-billing client is wanted; the app never asks for it. */
    public boolean a() {
        return false;
    }
}
