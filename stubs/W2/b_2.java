// Stand-in for the Play services Tasks helper: p gives an already failed task.
package W2;

public final class b_2 {
    public static k3.n_2 p(Exception exception) {
        k3.h source = new k3.h();
        source.trySetException(exception);
        return source.a;
    }
}
