// Stand-in for CameraX's multi-value option: a list of values that merges instead of replacing.
package multivalue;

import java.util.ArrayList;
import java.util.List;

public class MultiValue {
    public final List values = new ArrayList();

    public static MultiValue create() {
        return new MultiValue();
    }
}
