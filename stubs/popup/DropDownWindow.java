// Stand-in for AppCompat's ListPopupWindow: a PopupWindow shown below its anchor.
package popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

public class DropDownWindow {
    public final PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable resizeRunnable;
    public boolean modal;
    public View anchorView;

    public DropDownWindow(Context context) {
        this.popup = new PopupWindow(context);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void show() {
        // This stub does nothing when the window is already showing, whereas the show() of
        // ListPopupWindow updates the window that is shown.
        if (anchorView != null && !popup.isShowing()) {
            popup.showAsDropDown(anchorView);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }
}
