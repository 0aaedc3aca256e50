// Stand-in for CameraX's preview config check before a preview is built.
package app.task;

public final class CameraBinder {
    private CameraBinder() {
    }

    // The stand-in camera takes any preview configuration, so there is nothing to reject.
    public static void bind(CameraConfig config) {
    }
}
