// Stand-in for a closeable library resource.
package app.resource;

public interface Closeable {
    void close();
}
