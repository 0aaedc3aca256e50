// Stand-in for AndroidX AccessibilityViewCommand: an accessibility action run on a view.
package o0;

import android.view.View;

public interface r_2 {
    boolean d(View view);
}
