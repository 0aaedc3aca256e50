// Stand-in for CompoundLayout's RadioLayout: a checkable layout that a click checks but never unchecks.
package com.jaouan.compoundlayout;

import android.content.Context;
import android.util.AttributeSet;

import f5.c_2;

public class RadioLayout extends c_2 {
    public RadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        if (!isChecked()) {
            setChecked(true);
        }
    }
}
