// Stand-in for AppCompat's spinner dropdown: a list popup sized to its anchor.
package widget;

import android.content.Context;
import android.graphics.Rect;

import popup.DropDownWindow;

public class DropdownPopup extends DropDownWindow {
    public final Rect visibleRect = new Rect();

    public DropdownPopup(Context context) {
        super(context);
    }

    /**
     * Copies the anchor width only; AppCompat also measures the items and applies padding.
     */
    public void computeContentWidth() {
        if (anchorView != null) {
            popup.setWidth(anchorView.getWidth());
        }
    }

    public void show(int textDirection, int textAlignment) {
        show();
        if (popup.getContentView() != null) {
            popup.getContentView().setTextDirection(textDirection);
            popup.getContentView().setTextAlignment(textAlignment);
        }
    }
}
