// Stand-in for Glide's MultiModelLoaderFactory, passed to loader factories.
package loader;

public interface LoaderContext {
}
