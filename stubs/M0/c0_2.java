// Stand-in for the AndroidX RecyclerView view holder: one row view and where it sits in its list.
package M0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class c0_2 {
    /** The row view. */
    public final View a;
    /** The list holding this row, or null while it is in none. */
    public RecyclerView r;

    public c0_2(View itemView) {
        this.a = itemView;
    }

    /** Position of this row in its list, -1 while it is in none. */
    public final int b() {
        return this.r == null ? -1 : this.r.G(this);
    }
}
