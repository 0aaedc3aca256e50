// Stand-in for Kotlin's MutableCollection.addAll(Iterable).
package collectionutil;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static boolean addAll(Collection target, Iterable source) {
        boolean changed = false;
        for (Object element : source) {
            changed |= target.add(element);
        }
        return changed;
    }
}
