// Stand-in for AndroidX ViewCompat's per-view animator map.
package n0;

import java.util.WeakHashMap;

public final class L_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private L_2() {
    }
}
