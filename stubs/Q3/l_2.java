// Stand-in for the Play Billing immutable list of one element.
package Q3;

public final class l_2 extends g_2 {
    private final Object item;

    public l_2(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index + ", size 1");
        }
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
