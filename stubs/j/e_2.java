// Stand-in for AppCompat's CascadingMenuPopup: its handler Z and the showing entries b0.
package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class e_2 extends menu.CascadingPopup {
    public final Handler Z = new Handler(Looper.getMainLooper());
    public final ArrayList b0 = showingMenus;
}
