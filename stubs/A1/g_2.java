// Stand-in for Play Billing's BillingResult: response code a and debug message b.
package A1;

public final class g_2 extends billing.BillingResponse {
    public final int a;
    public final String b;

    public g_2(int code, String message) {
        super(code);
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
