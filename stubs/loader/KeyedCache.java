// Stand-in for Glide's model cache: a least-recently-used map of at most maxSize entries.
package loader;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyedCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public KeyedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
