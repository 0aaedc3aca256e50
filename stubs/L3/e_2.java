// Stand-in for the Play review service steps: kind 0 asks the store for a ReviewInfo and completes
// the source with it; kind 1 binds the connection, then runs the request step.
package L3;

public final class e_2 implements Runnable {
    public final Object owner;
    public final k3.h source;
    public final Object next;
    public final int kind;

    public e_2(Object owner, k3.h source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            source.trySetResult(new ReviewInfo(((g_2) owner).b));
            return;
        }
        ((M3.i_2) owner).connected = true;
        ((Runnable) next).run();
    }
}
