// Stand-in for CameraX's scheduled camera reopen.
package app.task;

public final class PendingRequest {
}
