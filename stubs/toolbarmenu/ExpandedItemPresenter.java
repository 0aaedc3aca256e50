// Stand-in for AppCompat Toolbar's expanded-action-view presenter: the item now expanded.
package toolbarmenu;

import menuitem.MenuItemEntry;

public class ExpandedItemPresenter {
    public MenuItemEntry expandedItem;
}
