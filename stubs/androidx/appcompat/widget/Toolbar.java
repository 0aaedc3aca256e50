// Stand-in for AppCompat's Toolbar: its menu view T, menu-provider list C0 and expanded-item presenter G0.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.events.ComponentWrapper;
import toolbarmenu.ExpandedItemPresenter;

public class Toolbar extends FrameLayout {
    public final ActionMenuView T;
    public final ComponentWrapper C0 = new ComponentWrapper(11);
    public ExpandedItemPresenter G0;

    public Toolbar(Context context) {
        super(context);
        T = new ActionMenuView(context);
        addView(T);
    }
}
