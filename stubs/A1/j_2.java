// Stand-in for Play Billing's one-time purchase offer: display price a and offer token b.
package A1;

public final class j_2 {
    public final String a;
    public final String b;

    public j_2(String formattedPrice, String offerToken) {
        this.a = formattedPrice;
        this.b = offerToken;
    }
}
