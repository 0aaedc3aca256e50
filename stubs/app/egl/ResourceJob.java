// Stand-in for a Glide job that cleans up after itself.
package app.egl;

public interface ResourceJob {
    void cleanup();
}
