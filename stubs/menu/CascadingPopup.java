// Stand-in for AppCompat's CascadingMenuPopup: a stack of menu windows over an anchor view.
package menu;

import android.view.View;

import java.util.ArrayList;

public class CascadingPopup {
    public final ArrayList showingMenus = new ArrayList();
    public View shownAnchorView;

    public boolean isShowing() {
        return !showingMenus.isEmpty() && ((PopupEntry) showingMenus.get(0)).window.isShowing();
    }

    public void dismiss() {
        for (Object entry : new ArrayList(showingMenus)) {
            ((PopupEntry) entry).window.dismiss();
        }
        showingMenus.clear();
    }
}
