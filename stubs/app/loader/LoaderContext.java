// Stand-in for Glide's MultiModelLoaderFactory: builds the loader for a model and data class.
package app.loader;

public interface LoaderContext {
    Decoder build(Class modelClass, Class dataClass);
}
