// Stand-in for AppCompat's spinner helpers: a view's text direction and alignment.
package widget;

import android.view.View;

public final class SpinnerCompat {
    private SpinnerCompat() {
    }

    public static int getTextDirection(View view) {
        return view.getTextDirection();
    }

    public static int getTextAlignment(View view) {
        return view.getTextAlignment();
    }
}
