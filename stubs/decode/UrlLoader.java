// Stand-in for Glide's HttpGlideUrlLoader: URL models, cached in a ModelCache.
package decode;

import cache.ModelCache;
import loader.DataLoader;

public class UrlLoader implements DataLoader {
    public final ModelCache cache;

    public UrlLoader(ModelCache cache) {
        this.cache = cache;
    }
}
