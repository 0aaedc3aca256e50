// Stand-in for the consent platform's component: its executor V and the providers of the form
// component (X) and the consent information (Z).
package d3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class d_2 {
    private static d_2 instance;

    public final Context context;
    public final Object V;
    public final Object X;
    public final Object Z;

    private d_2(Context context) {
        this.context = context;
        Executor mainExecutor = D_2.a::post;
        this.V = mainExecutor;
        o_2 forms = new o_2(mainExecutor);
        this.X = new P_2(forms);
        this.Z = new P_2(new V_2(this, forms));
    }

    public static synchronized d_2 c(Context context) {
        if (instance == null) {
            instance = new d_2(context.getApplicationContext());
        }
        return instance;
    }
}
