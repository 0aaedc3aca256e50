// Stand-in for the Play services TaskCompletionSource: the task a and the calls that complete it.
package k3;

public final class h {
    public final n_2 a = new n_2();

    public boolean trySetResult(Object result) {
        return a.finish(result, null);
    }

    public boolean trySetException(Exception exception) {
        return a.finish(null, exception);
    }
}
