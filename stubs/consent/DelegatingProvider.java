// Stand-in for the consent platform's provider whose delegate is set later, once.
package consent;

public final class DelegatingProvider {
    public LazyProvider delegate;

    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
