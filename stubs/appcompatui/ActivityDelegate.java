// Stand-in for AppCompat's activity delegate; the stand-in applies changes at once, so none are pending.
package appcompatui;

public class ActivityDelegate {
    public static void applyPendingChanges(ActivityDelegate delegate) {
    }
}
