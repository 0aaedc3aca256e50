// Stand-in for CameraX's posted surface request: hands the request to its surface listener.
package app.task;

import surface.FutureHolder;
import surface.SurfaceListener;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public TaskRunnable(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((SurfaceListener) owner).onSurfaceRequested((FutureHolder) argument);
    }
}
