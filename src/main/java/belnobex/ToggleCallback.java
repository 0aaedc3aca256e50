/*
 * Callback reporting a state change as success and timed-out flags.
 */
package belnobex;

public interface ToggleCallback {
    void onStateChanged(boolean success, boolean timedOut);
}
