// Stand-in for AppCompat's MenuItemImpl as a MenuItem.
package menuitem;

import android.view.MenuItem;

public interface MenuItemEntry extends MenuItem {
}
