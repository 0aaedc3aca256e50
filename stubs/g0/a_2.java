// Stand-in for the AndroidX DrawableCompat helper: tints a drawable.
package g0;

import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static void g(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
