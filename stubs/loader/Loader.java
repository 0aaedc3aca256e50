// Stand-in for Glide's ModelLoaderFactory: builds a loader within a loader context.
package loader;

public interface Loader {
    DataLoader createDecoder(LoaderContext loaderContext);
}
