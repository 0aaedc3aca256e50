/*
 * Groups a dispatch task, a camera state listener and the sequential executor given for them,
 * together with a pending request that starts out null and can be replaced later.
 */
package app.task;

import java.util.concurrent.Executor;

public final class TaskHolder {

    public final dispatch.DispatchTask ioTask;
    public final StateListener callback;
    public final Executor executor;
    public PendingRequest pending;

    public TaskHolder(threading.SequentialExecutor exec, dispatch.DispatchTask task, cameracore.CameraStateListener listener) {
        this.pending = null;
        this.executor = exec;
        this.ioTask = task;
        this.callback = listener;
    }
}
