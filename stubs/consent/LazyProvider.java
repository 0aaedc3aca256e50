// Stand-in for the consent platform's caching provider: the source is asked once.
package consent;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Object source;
    private Object value;
    private boolean done;

    private LazyProvider(Object source) {
        this.source = source;
    }

    public static LazyProvider of(Object source) {
        return source instanceof LazyProvider ? (LazyProvider) source : new LazyProvider(source);
    }

    public synchronized Object get() {
        if (!done) {
            value = source instanceof Supplier ? ((Supplier) source).get() : source;
            done = true;
        }
        return value;
    }
}
