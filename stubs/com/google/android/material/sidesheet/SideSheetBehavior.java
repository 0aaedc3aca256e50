// Stand-in for Material's SideSheetBehavior: the sheet's state and its drag helper.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    /** State of the sheet; 2 while it settles. */
    public int h;
    /** Helper moving the sheet, null while none is attached. */
    public drag.DragHelper i;

    /** Sets the sheet's state. */
    public void r(int state) {
        this.h = state;
    }
}
