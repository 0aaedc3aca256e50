// Stand-in for a task queue: keeps enqueued tasks in order.
package workqueue;

import app.task.QueuedTask;

import java.util.ArrayDeque;

public class TaskQueue {
    public final ArrayDeque<QueuedTask> tasks = new ArrayDeque<>();

    public synchronized void enqueue(QueuedTask task) {
        tasks.add(task);
    }
}
