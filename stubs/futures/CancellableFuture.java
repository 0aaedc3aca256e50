// Stand-in for a cancellable future handle (the futures helpers' cancel-on-run target).
package futures;

public interface CancellableFuture {
    boolean cancel(boolean mayInterruptIfRunning);
}
