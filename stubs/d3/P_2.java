// Stand-in for a consent platform provider of one shared instance.
package d3;

public final class P_2 {
    private final Object value;

    public P_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
