// Stand-in for the AndroidX RecyclerView adapter: counts, creates and binds the rows of a list.
package M0;

import android.view.ViewGroup;

public abstract class D_2 {
    /** The lists showing this adapter; told when rows change. */
    public final E_2 a = new E_2();

    /** Number of rows. */
    public abstract int a();

    /** Stable id of the row at position; -1 when the adapter has none. */
    public long b(int position) {
        return -1;
    }

    /** View type of the row at position. */
    public int c(int position) {
        return 0;
    }

    /** Every row may have changed: the lists rebuild and rebind all rows. */
    public void d() {
        this.a.b();
    }

    /** Fills holder with the row at position. */
    public abstract void e(c0_2 holder, int position);

    /** Makes a new row holder; parent is the list the row goes into. */
    public abstract c0_2 f(ViewGroup parent);
}
