// Stand-in for Material's dropdown end icon: its text view, whether the popup shows, and the icon state.
package endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView textView;
    public boolean popupShown;
    public boolean iconChecked;

    public void setIconChecked(boolean checked) {
        this.iconChecked = checked;
    }
}
