// Stand-in for the consent platform's consent info update: it applies the stand-in's answer and
// tells the success listener.
package d3;

import android.app.Activity;

public final class Y_2 implements Runnable {
    public final d_2 component;
    public final Activity activity;
    public final G.b_2 params;
    public final Object onSuccess;
    public final Object onFailure;

    public Y_2(d_2 component, Activity activity, G.b_2 params, Object onSuccess, Object onFailure) {
        this.component = component;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ((V_2) ((P_2) component.Z).c()).update();
        if (onSuccess instanceof O3.b_2) {
            ((O3.b_2) onSuccess).b();
        }
    }
}
