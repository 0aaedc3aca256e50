// Stand-in for Play Billing's QueryProductDetailsParams.Product: id a and type b.
package A1;

public final class m_2 {
    public final String a;
    public final String b;

    public m_2(v1.e_2 builder) {
        this.a = (String) builder.U;
        this.b = (String) builder.V;
    }
}
