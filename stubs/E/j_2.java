// Stand-in for CameraX's TargetConfig option keys.
package E;

import app.task.CameraKey;

public final class j_2 {
    public static final CameraKey C = new CameraKey("target.name");
    public static final CameraKey D = new CameraKey("target.class");

    private j_2() {
    }
}
