// Stand-in for a SQLite open-helper configuration: name, context, callback key and flag.
package app.params;

public class Params {
    public boolean enabled;
    public Object name;
    public Object context;
    public Object key;
}
