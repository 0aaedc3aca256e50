// Stand-in for CameraX's CameraSelector: picks a camera through its filters.
package capture;

import app.task.CameraHandle;
import app.task.LensFilter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class LensSelector {
    public static final LensSelector FRONT = new LensSelector();

    static {
        FRONT.filters.add(new LensFilter(0));
    }

    public LinkedHashSet filters = new LinkedHashSet();

    // Returns the first camera that every filter keeps; throws IllegalArgumentException when none is left.
    public CameraHandle select(LinkedHashSet cameras) {
        List candidates = new ArrayList(cameras);
        for (Object filter : filters) {
            candidates = ((LensFilter) filter).filter(candidates);
        }
        if (candidates.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return (CameraHandle) candidates.get(0);
    }
}
