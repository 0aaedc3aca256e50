// Stand-in for the Play review manager over its service U; the review flow has no UI here and
// completes at once.
package a3;

import android.app.Activity;

public final class e_2 {
    public final Object U;

    public e_2(L3.g_2 service) {
        this.U = service;
    }

    public k3.n_2 launchReviewFlow(Activity activity, Object reviewInfo) {
        k3.h source = new k3.h();
        source.trySetResult(null);
        return source.a;
    }
}
