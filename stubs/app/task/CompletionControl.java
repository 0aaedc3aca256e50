// Stand-in for a completion control handed with a VideoCompletionListener, only passed as a type.
package app.task;

public interface CompletionControl {
}
