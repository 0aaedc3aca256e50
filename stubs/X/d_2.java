// Stand-in for AndroidX ConstraintLayout.LayoutParams: a child's size and margins plus the float F.
package X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout.LayoutParams {
    /** A float placement setting of the child; stored only. */
    public float F;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d_2(int width, int height) {
        super(width, height);
    }

    public d_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
