// Stand-in for CameraX's SurfaceRequest: a camera's request for somewhere to show its preview, until cancelled.
package surface;

import app.task.CameraHandle;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class FutureHolder {
    public final CameraHandle camera;
    private final ArrayList<Object[]> cancelListeners = new ArrayList<>();
    private boolean cancelled;

    public FutureHolder(CameraHandle camera) {
        this.camera = camera;
    }

    // A listener added after the cancel runs at once on its executor.
    public void addCancelListener(Executor executor, Runnable listener) {
        synchronized (cancelListeners) {
            if (!cancelled) {
                cancelListeners.add(new Object[]{executor, listener});
                return;
            }
        }
        executor.execute(listener);
    }

    public void cancel() {
        ArrayList<Object[]> listeners;
        synchronized (cancelListeners) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            listeners = new ArrayList<>(cancelListeners);
            cancelListeners.clear();
        }
        for (Object[] entry : listeners) {
            ((Executor) entry[0]).execute((Runnable) entry[1]);
        }
    }
}
