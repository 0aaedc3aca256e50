// Stand-in for AppCompat's MenuBuilder: a Menu.
package j;

import android.view.Menu;

public interface k_2 extends Menu {
}
