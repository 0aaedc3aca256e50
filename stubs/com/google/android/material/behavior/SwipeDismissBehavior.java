// Stand-in for Material's SwipeDismissBehavior: the swipe direction and dismiss listener of a view.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** Listener told when a view is dismissed. */
    public v1.d_2 b;
    /** Swipe direction: 0 towards the end, 1 towards the start. */
    public int e;

    /** Whether view may be swiped away; any view may. */
    public boolean r(View view) {
        return true;
    }
}
