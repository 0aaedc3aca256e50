// Stand-in for CameraX's lock-guarded holder.
package app.task;

public final class Guard {
    public final Object lock;

    public Guard(Object lock) {
        this.lock = lock;
    }
}
