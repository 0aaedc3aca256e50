// Stand-in for Glide's ResourceLoader: loads drawable ids from Resources.
package loader;

import android.content.res.Resources;

public class ResourceLoader implements DataLoader {
    public final Resources resources;
    public final ResourceMapping mapping;

    public ResourceLoader(Resources resources, ResourceMapping mapping) {
        this.resources = resources;
        this.mapping = mapping;
    }
}
