// Stand-in for CompoundLayout's RadioLayoutGroup: keeps at most one of its RadioLayout children checked.
package com.jaouan.compoundlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import f5.c_2;

public class RadioLayoutGroup extends LinearLayout {
    /** Id of the checked child, -1 when none is. */
    public int T = -1;
    /** Set while the previously checked child is being unchecked. */
    public boolean V;

    private final f5.a_2 childListener = new f5.a_2() {
        @Override
        public void u(c_2 layout) {
            if (V || !layout.isChecked()) {
                return;
            }
            V = true;
            if (T != -1 && T != layout.getId()) {
                View previous = findViewById(T);
                if (previous instanceof RadioLayout) {
                    ((RadioLayout) previous).setChecked(false);
                }
            }
            V = false;
            a(RadioLayoutGroup.this, layout.getId());
        }
    };

    public RadioLayoutGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Records id as the group's checked child. */
    public static void a(RadioLayoutGroup group, int id) {
        group.T = id;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioLayout) {
            RadioLayout radio = (RadioLayout) child;
            radio.setOnCheckedChangeListener(childListener);
            if (radio.isChecked()) {
                childListener.u(radio);
            }
        }
    }
}
