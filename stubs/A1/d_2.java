// Stand-in for Play Billing's ProductDetailsParams: details a and offer token b.
package A1;

public final class d_2 {
    public final l_2 a;
    public final String b;

    public d_2(com.google.android.gms.internal.measurement.h1_2 builder) {
        this.a = (l_2) builder.T;
        this.b = (String) builder.U;
    }
}
