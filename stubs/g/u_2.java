// Stand-in for AppCompat's delegate: its window e0 and closing a panel menu.
package g;

import android.view.Window;

public class u_2 {
    public Window e0;

    public void r(j.k_2 menu) {
        menu.close();
    }
}
