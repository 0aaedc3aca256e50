// Stand-in for Glide's resource id to Uri mapping.
package loader;

public class ResourceMapping {
    public static final ResourceMapping DEFAULT = new ResourceMapping();
}
