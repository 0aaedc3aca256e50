// Stand-in for CameraX's observer replacement step: retires the old observer entry of a state source.
package app.task;

public final class ObserverSwap implements Runnable {
    public final Object source;
    public final ObserverEntry previous;
    public final ObserverEntry next;
    public final int kind;

    public ObserverSwap(Object source, ObserverEntry previous, ObserverEntry next, int kind) {
        this.source = source;
        this.previous = previous;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (previous != null) {
            previous.active.set(false);
        }
    }
}
