// Stand-in for a completion listener that TaskRunner's default kind calls.
package app.task;

public interface VideoCompletionListener {
    void onComplete();
}
