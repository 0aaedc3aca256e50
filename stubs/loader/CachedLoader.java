// Stand-in for a Glide model loader that looks models up in a KeyedCache.
package loader;

public class CachedLoader implements DataLoader {
    public final KeyedCache cache;
    public final int kind;

    public CachedLoader(KeyedCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
