// Stand-in for the consent platform's step after the privacy options form is shown; the stand-in
// keeps no state to refresh, so it only logs.
package A1;

import android.util.Log;

public final class r_2 implements Runnable {
    public final d3.o_2 forms;
    public final int kind;

    public r_2(d3.o_2 forms, int kind) {
        this.forms = forms;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("UserMessagingPlatform", "Privacy options form presented.");
    }
}
