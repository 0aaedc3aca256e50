// Stand-in for Glide's StateVerifier: fails once its owner is released.
package app.egl;

public class StateVerifier {
    public volatile boolean released;

    public void check() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
