// Stand-in for one window in AppCompat's cascading menu.
package menu;

import popup.DropDownWindow;

public class PopupEntry {
    public DropDownWindow window;
}
