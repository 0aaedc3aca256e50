// Stand-in for Glide's EngineResource: a pooled resource that is released and closed.
package app.egl;

public interface PooledResource {
    void close();

    void release();
}
