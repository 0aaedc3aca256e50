// Stand-in for Glide's active resource registry: the entries it holds, or null.
package registry;

public class EntryRegistry {
    public Object entries;
}
