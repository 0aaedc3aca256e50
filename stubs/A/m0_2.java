// Stand-in for CameraX's SessionConfig: a session's surfaces and the listeners told of its errors.
package A;

import java.util.ArrayList;
import java.util.List;

public class m0_2 {
    public final ArrayList surfaces = new ArrayList();
    public final ArrayList e = new ArrayList();

    public List b() {
        return surfaces;
    }
}
