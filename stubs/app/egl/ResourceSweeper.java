// Stand-in for Glide's ActiveResources cleaner.
package app.egl;

public interface ResourceSweeper {
    void sweep();
}
