// Stand-in for the CameraX future chain under its other name; the same class as futures.ChainedFuture.
package chain;

import com.google.common.util.concurrent.ListenableFuture;

public class ChainedFuture extends futures.ChainedFuture {
    public ChainedFuture(ListenableFuture<Object> delegate) {
        super(delegate);
    }
}
