// Stand-in for OkHttp's RealConnectionPool: its task runner and keep-alive unit.
package connection;

import java.util.concurrent.TimeUnit;

import tasks.TaskRunner;

public class ConnectionPool {
    public final TaskRunner taskRunner;
    public final TimeUnit timeUnit;

    public ConnectionPool(TaskRunner taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
    }
}
