// Stand-in for CameraX's ImageOutputConfig option keys.
package A;

import app.task.CameraKey;

public final class O_2 {
    public static final CameraKey j = new CameraKey("imageOutput.mode");

    private O_2() {
    }
}
