// Stand-in for a pool resetter: clears an object before it goes back to its pool.
package app.transform;

public interface Transformer {
    void reset(Object value);
}
