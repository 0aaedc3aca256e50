// Stand-in for AndroidX FragmentTransaction: e(...) records an operation, d(...) commits them.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    private final D_2 manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(D_2 manager) {
        this.manager = manager;
    }

    // op: 1 add, 2 replace, 3 remove; the tag is not used by the stand-in.
    public void e(int containerId, m_2 fragment, String tag, int op) {
        ops.add(new Object[]{containerId, fragment, op});
    }

    // Commits and runs the operations at once; the stand-in never saves state, so the flag changes nothing.
    public void d(boolean allowStateLoss) {
        manager.enqueue(ops);
        ops.clear();
        manager.J();
    }
}
