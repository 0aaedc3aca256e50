// Stand-in for AndroidX's safe map iterator: walks a snapshot, so the map may change meanwhile.
package collect;

import java.util.ArrayList;
import java.util.Iterator;

public class MapIterator implements Iterator {
    private final Iterator entries;

    public MapIterator(IterableMap map) {
        this.entries = new ArrayList(map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
