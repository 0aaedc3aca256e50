// Stand-in for the consent update success step that would load and show the consent form when
// required; the stand-in never requires one, so consent gathering completes at once.
package belnobex;

import android.app.Activity;

public final class ConsentFlowListener implements O3.b_2 {
    public final Activity activity;
    public final int kind;
    public final O3.a_2 onDone;

    public ConsentFlowListener(Activity activity, int kind, O3.a_2 onDone) {
        this.activity = activity;
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public void b() {
        onDone.a(null);
    }
}
