// Stand-in for CameraX's observable-state observer wrapper: an observer, its executor and whether it still listens.
package app.task;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverEntry {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public final Object observer;

    public ObserverEntry(Executor executor, Object observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
