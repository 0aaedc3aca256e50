package belnobex;

import android.app.Activity;

/**
 * The consent update success step: it goes on to onDone, the consent-gathered callback.
 */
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
