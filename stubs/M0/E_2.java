// Stand-in for the AndroidX RecyclerView adapter observable: passes row changes to the lists.
package M0;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

public class E_2 extends Observable<RecyclerView> {
    /** The whole data set changed. */
    public void b() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onDataSetChanged();
            }
        }
    }

    /** The row at position changed. */
    public void c(int position) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemChanged(position);
            }
        }
    }
}
