// Stand-in for CameraX's capture option keys.
package app.task;

public final class CameraConstants {
    public static final CameraKey FRONT_KEY = new CameraKey("capture.front");

    private CameraConstants() {
    }
}
