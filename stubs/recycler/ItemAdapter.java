// Stand-in for the AndroidX RecyclerView adapter under its long method names; the same adapter as M0.D_2.
package recycler;

import android.view.ViewGroup;

import M0.D_2;
import M0.c0_2;

public abstract class ItemAdapter extends D_2 {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public abstract ItemHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void e(c0_2 holder, int position) {
        onBindViewHolder((ItemHolder) holder, position);
    }

    @Override
    public final c0_2 f(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }
}
