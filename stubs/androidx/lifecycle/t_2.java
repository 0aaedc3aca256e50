// Stand-in for AndroidX LifecycleRegistry: holds the current state and walks each observer to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class t_2 {
    public m_2 c = m_2.INITIALIZED;
    private final r_2 owner;
    private final LinkedHashMap<p_2, m_2> observers = new LinkedHashMap<>();

    public t_2(r_2 owner) {
        this.owner = owner;
    }

    // Adds the observer and brings it up to the current state at once.
    public void a(p_2 observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, c == m_2.DESTROYED ? m_2.DESTROYED : m_2.INITIALIZED);
        sync(observer);
    }

    public void b(p_2 observer) {
        observers.remove(observer);
    }

    /**
     * Runs on any thread, unlike AndroidX, whose registry requires the main thread for events and
     * observer changes.
     */
    public void d(l_2 event) {
        c = stateAfter(event);
        // Observers move in insertion order even when states fall, unlike AndroidX, which moves
        // them down newest first.
        for (p_2 observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    private void sync(p_2 observer) {
        m_2 state = observers.get(observer);
        while (state != null && state != c) {
            boolean up = state.compareTo(c) < 0;
            l_2 event = up ? eventUp(state) : eventDown(state);
            if (event == null) {
                return;
            }
            observers.put(observer, stateAfter(event));
            observer.c(owner, event);
            state = observers.get(observer);
        }
    }

    private static l_2 eventUp(m_2 state) {
        switch (state) {
            case INITIALIZED:
                return l_2.ON_CREATE;
            case CREATED:
                return l_2.ON_START;
            case STARTED:
                return l_2.ON_RESUME;
            default:
                return null;
        }
    }

    private static l_2 eventDown(m_2 state) {
        switch (state) {
            case RESUMED:
                return l_2.ON_PAUSE;
            case STARTED:
                return l_2.ON_STOP;
            case CREATED:
                return l_2.ON_DESTROY;
            default:
                return null;
        }
    }

    private static m_2 stateAfter(l_2 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return m_2.CREATED;
            case ON_START:
            case ON_PAUSE:
                return m_2.STARTED;
            case ON_RESUME:
                return m_2.RESUMED;
            default:
                return m_2.DESTROYED;
        }
    }
}
