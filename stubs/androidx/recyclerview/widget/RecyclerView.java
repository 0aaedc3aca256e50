// Stand-in for AndroidX RecyclerView: lays out one row per adapter item in a vertical LinearLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import M0.D_2;
import M0.c0_2;

public class RecyclerView extends LinearLayout {
    private D_2 adapter;
    // One holder per row, in row order; child i of this view is holders.get(i).a.
    private final ArrayList<c0_2> holders = new ArrayList<>();
    private boolean rebuildPending;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the rows of adapter (M0 adapters and recycler.ItemAdapter alike), replacing any old ones. */
    public void setAdapter(D_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(this);
        }
        for (c0_2 holder : holders) {
            holder.r = null;
        }
        holders.clear();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(this);
            rebuild();
        }
    }

    /** Position of holder's row in this list, or -1 if it is not one of its rows. */
    public int G(c0_2 holder) {
        return holder.r == this ? holders.indexOf(holder) : -1;
    }

    /** Like RecyclerView, a change notice takes effect at the list's next pass on the main thread. */
    public void onDataSetChanged() {
        if (!rebuildPending) {
            rebuildPending = true;
            new Handler(Looper.getMainLooper()).post(this::rebuild);
        }
    }

    /** Matches the rows to the adapter's count, keeping existing holders, and rebinds them all. */
    private void rebuild() {
        rebuildPending = false;
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        while (holders.size() > count) {
            c0_2 holder = holders.remove(holders.size() - 1);
            holder.r = null;
            removeView(holder.a);
        }
        while (holders.size() < count) {
            c0_2 holder = adapter.f(this);
            holder.r = this;
            holders.add(holder);
            addView(holder.a);
        }
        for (int i = 0; i < count; i++) {
            adapter.e(holders.get(i), i);
        }
    }

    /** Rebinds the row at position at the list's next pass; a position outside the list is ignored. */
    public void onItemChanged(int position) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adapter != null && position >= 0 && position < holders.size()) {
                adapter.e(holders.get(position), position);
            }
        });
    }
}
