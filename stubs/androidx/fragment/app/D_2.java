// Stand-in for AndroidX FragmentManager: runs add/replace/remove of fragment views in their containers.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class D_2 {
    // fragments started for a result, earliest first
    public final ArrayDeque w = new ArrayDeque();
    public final store.ObjectStore c = new store.ObjectStore();
    private final p_2 host;
    private final ArrayList<Object[]> pending = new ArrayList<>();
    private final ArrayList<m_2> added = new ArrayList<>();

    public D_2(p_2 host) {
        this.host = host;
    }

    void enqueue(ArrayList<Object[]> ops) {
        pending.addAll(ops);
    }

    // Runs the pending operations: 1 add, 2 replace, 3 remove.
    public void J() {
        while (!pending.isEmpty()) {
            Object[] op = pending.remove(0);
            int containerId = (Integer) op[0];
            m_2 fragment = (m_2) op[1];
            int cmd = (Integer) op[2];
            if (cmd == 2) {
                for (m_2 old : new ArrayList<>(added)) {
                    if (old.containerId == containerId) {
                        remove(old);
                    }
                }
            }
            if (cmd == 3) {
                remove(fragment);
            } else {
                add(containerId, fragment);
            }
        }
    }

    private void add(int containerId, m_2 fragment) {
        ViewGroup container = containerId != 0 ? (ViewGroup) host.findViewById(containerId) : null;
        fragment.host = host;
        fragment.containerId = containerId;
        added.add(fragment);
        // Calls onCreate and onCreateView at once with no saved state, unlike AndroidX, which
        // moves the fragment through its lifecycle states.
        fragment.n(null);
        View view = fragment.o(LayoutInflater.from(host), container);
        fragment.view = view;
        if (view != null && container != null) {
            container.addView(view);
        }
    }

    private void remove(m_2 fragment) {
        added.remove(fragment);
        View view = fragment.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.view = null;
        fragment.host = null;
    }
}
