// Stand-in for the AndroidX RecyclerView view holder under its long names; the same holder as M0.c0_2.
package recycler;

import android.view.View;

import M0.c0_2;

public class BaseHolder extends c0_2 {
    /** The row view, the same as a. */
    public final View itemView;

    public BaseHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
