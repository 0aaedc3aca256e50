// Stand-in for CameraX's CameraCaptureResult: the result a capture request may carry.
package app.task;

public interface CancelDialogListener {
}
