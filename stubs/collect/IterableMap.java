// Stand-in for AndroidX's safe iterable map: an insertion-ordered map that tracks its live iterators.
package collect;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public class IterableMap extends LinkedHashMap {
    public final WeakHashMap iterators = new WeakHashMap();
}
