// Stand-in for the task posted after an activity relaunch: hands the relaunch token to its callbacks.
package deferred;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object token;

    public DeferredAction(Object target, int kind, Object token) {
        this.target = target;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        // The recreation callbacks keep no token, so there is nothing to hand over.
    }
}
