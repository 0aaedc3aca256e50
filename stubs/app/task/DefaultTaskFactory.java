// Stand-in for CameraX's default use case config factory: it adds no options.
package app.task;

public final class DefaultTaskFactory implements TaskFactory {
    @Override
    public Settings createTask(TaskContract contract, int mode) {
        return MutableSettings.create();
    }
}
