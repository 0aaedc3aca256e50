/*
 * Contract for building a task's Settings from a contract and a mode, with a shared
 * DefaultTaskFactory as DEFAULT.
 */
package app.task;

public interface TaskFactory {
    Settings createTask(TaskContract contract, int mode);
    DefaultTaskFactory DEFAULT = new DefaultTaskFactory();
}
