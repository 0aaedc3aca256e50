// Stand-in for Play Billing's QueryProductDetailsParams.Product builder: product id U and type V.
package v1;

public final class e_2 {
    public Object U;
    public Object V;

    public e_2(int kind, boolean unused) {
    }
}
