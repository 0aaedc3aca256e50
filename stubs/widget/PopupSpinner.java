// Stand-in for AppCompatSpinner: a Spinner with its own dropdown popup.
package widget;

import android.content.Context;
import android.widget.Spinner;

public class PopupSpinner extends Spinner {
    public final DropdownPopup popup;

    public PopupSpinner(Context context) {
        super(context);
        popup = new DropdownPopup(context);
        popup.anchorView = this;
    }

    public DropdownPopup getInternalPopup() {
        return popup;
    }
}
