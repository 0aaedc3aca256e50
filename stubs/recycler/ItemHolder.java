// Stand-in for the AndroidX RecyclerView view holder that recycler.ItemAdapter creates and binds.
package recycler;

import android.view.View;

public class ItemHolder extends BaseHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
