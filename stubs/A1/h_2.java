// Stand-in for Play Billing's list of pricing phases of a subscription offer.
package A1;

import java.util.ArrayList;

public final class h_2 {
    public final ArrayList a;

    public h_2(ArrayList phases) {
        this.a = phases;
    }
}
