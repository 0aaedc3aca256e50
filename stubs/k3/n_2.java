// Stand-in for the Play services Task: completes once, then tells its completion listeners on the
// main thread.
package k3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class n_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object lock = new Object();
    private final ArrayList<c_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Adds a completion listener; a completed task calls it soon after. */
    public n_2 b(c_2 listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        MAIN.post(() -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Completes the task; false when it was already complete. */
    boolean finish(Object result, Exception exception) {
        ArrayList<c_2> waiting;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (c_2 listener : waiting) {
            MAIN.post(() -> listener.onComplete(this));
        }
        return true;
    }
}
