// Stand-in for AppCompat's ActionMenuView: the toolbar's menu row with its presenter and callbacks.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public k.i_2 p0;
    public j.i_2 r0;
    public k.l_2 w0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
