// Stand-in for the consent platform's request parameters and their builder.
package G;

public final class b_2 {
    /** Tag for users under the age of consent. */
    public boolean U;

    public b_2(int kind, boolean unused) {
    }

    public b_2(b_2 builder) {
        this.U = builder.U;
    }
}
