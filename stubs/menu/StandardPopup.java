// Stand-in for AppCompat's StandardMenuPopup: one menu window over an anchor view.
package menu;

import android.view.View;

import popup.DropDownWindow;

public class StandardPopup {
    public DropDownWindow window;
    public View shownAnchorView;

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
