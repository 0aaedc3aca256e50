// Stand-in for the CameraX precondition checks: hands on to Guava's Preconditions.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean expression) {
        com.google.common.base.Preconditions.checkState(expression, message);
    }

    public static Object checkNotNull(String message, Object reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference, message);
    }
}
