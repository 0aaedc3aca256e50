// Stand-in for CameraX's lens-facing camera filter.
package app.task;

import java.util.ArrayList;
import java.util.List;

public final class LensFilter {
    public final int lensFacing;

    public LensFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    // Keeps the cameras that face this filter's way, in order.
    public List filter(List cameras) {
        ArrayList kept = new ArrayList();
        for (Object camera : cameras) {
            if (((CameraHandle) camera).getCameraInfo().lensFacing == lensFacing) {
                kept.add(camera);
            }
        }
        return kept;
    }
}
