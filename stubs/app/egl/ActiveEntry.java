// Stand-in for Glide's active resource entry: its resource and whether it was released.
package app.egl;

public class ActiveEntry {
    public final StateVerifier verifier = new StateVerifier();
    public PooledResource resource;
    public boolean released;
}
