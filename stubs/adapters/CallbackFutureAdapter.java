// Stand-in for the CameraX callback-to-future adapter: makes a future and gives its completer to the resolver.
package adapters;

import futures.ResultCompleter;
import futures.ResultResolver;
import results.ResultFuture;

public final class CallbackFutureAdapter {
    private CallbackFutureAdapter() {
    }

    public static ResultFuture getFuture(ResultResolver resolver) {
        ResultFuture future = new ResultFuture();
        try {
            future.tag = resolver.setResultOnce(new ResultCompleter(future));
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
