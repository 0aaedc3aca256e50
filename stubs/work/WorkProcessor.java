// Stand-in for a work processor that owns a task queue.
package work;

import workqueue.TaskQueue;

public class WorkProcessor {
    public final Object taskQueue = new TaskQueue();
}
