// Stand-in for Play Billing's subscription offer: offer token a and pricing phases b.
package A1;

public final class k_2 {
    public final String a;
    public final h_2 b;

    public k_2(String offerToken, h_2 phases) {
        this.a = offerToken;
        this.b = phases;
    }
}
