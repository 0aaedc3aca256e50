// Stand-in for Play Billing's SubscriptionUpdateParams: old token c, replacement mode b, external id d.
package A1;

public final class e_2 {
    public String c;
    public int b;
    public String d;

    public e_2(int unused) {
    }
}
