// Stand-in for the consent platform's FormError: code a and message b.
package A1;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
