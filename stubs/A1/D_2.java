// Stand-in for Play Billing's shared results.
package A1;

public final class D_2 {
    public static final g_2 OK = new g_2(0, "");
    public static final g_2 f = new g_2(5, "Invalid product type.");
    public static final g_2 k = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 UNAVAILABLE = new g_2(3, "Billing service unavailable on device.");
}
