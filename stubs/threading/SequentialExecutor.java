// Stand-in for CameraX's SequentialExecutor: runs one task at a time, in order, on the caller's thread.
package threading;

import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {
    @Override
    public synchronized void execute(Runnable command) {
        command.run();
    }
}
