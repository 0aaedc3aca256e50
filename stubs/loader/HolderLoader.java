// Stand-in for a Glide model loader backed by the factory that built it.
package loader;

public class HolderLoader implements DataLoader {
    public final Loader factory;

    public HolderLoader(Loader factory) {
        this.factory = factory;
    }
}
