// Stand-in for CameraX's PreviewConfig: the options a preview use case is built from.
package app.task;

public class CameraConfig {
    public final Settings settings;

    public CameraConfig(Settings settings) {
        this.settings = settings;
    }
}
