// Stand-in for the consent platform's main-thread check.
package consent;

public final class MainThread {
    public static void check() {
        d3.D_2.a();
    }
}
