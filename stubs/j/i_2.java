// Stand-in for AppCompat's MenuBuilder.Callback: an item selected (n) or the menu mode changed (i).
package j;

import android.view.MenuItem;

public interface i_2 {
    boolean n(k_2 menu, MenuItem item);

    void i(k_2 menu);
}
