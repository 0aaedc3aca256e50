// Stand-in for the CameraX future transforms: hands on to Guava's Futures.transform.
package futures;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureTransforms {
    private FutureTransforms() {
    }

    // The result completes with function's value for input's value, applied on executor.
    public static ChainedFuture transform(ListenableFuture input, Function function, Executor executor) {
        return new ChainedFuture(Futures.transform(input, function, executor));
    }
}
