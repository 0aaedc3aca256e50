// Stand-in for CameraX's capture type: what a use case config is asked for.
package app.task;

public interface TaskContract {
}
