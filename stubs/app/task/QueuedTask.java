// Stand-in for a queued work item: its processor and its kind.
package app.task;

import work.WorkProcessor;

public final class QueuedTask {
    public final WorkProcessor owner;
    public final int kind;

    public QueuedTask(WorkProcessor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
