// Stand-in for CameraX's device quirks: c(type) gives the quirk of that type, or null; no quirk applies here.
package u;

import java.util.ArrayList;

public class j_2 {
    public static final j_2 a = new j_2();
    private final ArrayList quirks = new ArrayList();

    public Object c(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
