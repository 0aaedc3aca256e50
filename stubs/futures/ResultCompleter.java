// Stand-in for the CameraX callback-to-future completer: settles the future it was made for.
package futures;

import results.ResultFuture;

public final class ResultCompleter {
    public final ResultFuture future;

    public ResultCompleter(ResultFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
