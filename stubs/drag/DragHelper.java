// Stand-in for AndroidX ViewDragHelper: settle() steps the settling scroll, true while it runs.
package drag;

import android.content.Context;
import android.widget.OverScroller;

public class DragHelper {
    public final OverScroller scroller;

    public DragHelper(Context context) {
        this.scroller = new OverScroller(context);
    }

    public boolean settle() {
        return scroller.computeScrollOffset();
    }
}
