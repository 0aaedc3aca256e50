// Stand-in for Glide's collection snapshot helper: copies the items into a new list.
package listutil;

import java.util.ArrayList;
import java.util.Collection;

public final class Lists {
    private Lists() {
    }

    public static ArrayList snapshot(Collection items) {
        return new ArrayList(items);
    }
}
