// Stand-in for CameraX's CameraCaptureCallback: told when a capture request is done.
package app.task;

public interface TaskCallback {
    void onTaskDone();
}
