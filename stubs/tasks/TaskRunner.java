// Stand-in for OkHttp's shared task runner, only passed around as the one instance.
package tasks;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }
}
