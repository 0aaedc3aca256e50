/*
 * A no-argument callback invoked to report that something has finished.
 */
package belnobex;

public interface CompletionCallback {
    void onComplete();
}
