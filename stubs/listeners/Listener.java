// Stand-in for Gson's ObjectConstructor: makes an empty instance of the type being read.
package listeners;

public interface Listener {
    Object createEmptyEnumSet();
}
