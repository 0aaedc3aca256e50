// Stand-in for AppCompat's ViewTreeObserver helper.
package widget;

import android.view.ViewTreeObserver;

public final class LayoutObserverCompat {
    private LayoutObserverCompat() {
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
