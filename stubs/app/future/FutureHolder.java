// Stand-in for a surface request's future holder: complete() settles its future.
package app.future;

import results.ResultFuture;

public class FutureHolder {
    public final ResultFuture future = new ResultFuture();

    public void complete() {
        future.set(null);
    }
}
