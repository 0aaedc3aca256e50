// Stand-in for Glide's DecodeJob as a cancel task sees it.
package app.egl;

public abstract class LoadJob {
    public volatile boolean cancelled;

    public abstract void onCancelled();
}
