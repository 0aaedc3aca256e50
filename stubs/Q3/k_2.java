// Stand-in for the Play Billing immutable list over an array; W is the empty list.
package Q3;

public final class k_2 extends g_2 {
    public static final k_2 W = new k_2(new Object[0]);

    private final Object[] items;

    public k_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
