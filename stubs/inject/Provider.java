// Stand-in for a dependency provider: get() returns the provided object.
package inject;

public interface Provider {
    Object get();
}
