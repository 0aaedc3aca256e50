// Stand-in for Glide's ModelLoaderFactory.
package app.loader;

public interface Loader {
    Decoder createDecoder(LoaderContext loaderContext);
}
