// Stand-in for the map of active entries Glide keeps per key.
package collect;

import java.util.HashMap;

public class EntryMap extends HashMap {
}
