// Stand-in for CameraX's PreviewConfig under its short name.
package A;

import app.task.CameraConfig;
import app.task.Settings;

public final class c0_2 extends CameraConfig implements s0_2 {
    public c0_2(Settings settings) {
        super(settings);
    }
}
