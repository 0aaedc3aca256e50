// Stand-in for a library state check.
package h4;

public final class d0_2 {
    private d0_2() {
    }

    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
