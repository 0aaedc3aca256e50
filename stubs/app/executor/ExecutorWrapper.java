// Stand-in for a wrapped executor: runs tasks on the executor it was given.
package app.executor;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {
    public final Executor delegate;
    public final int kind;

    public ExecutorWrapper(Executor delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
