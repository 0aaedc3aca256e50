// Stand-in for the Play review service: the connection a to the store (always present here), the
// package name b and the shared logger c.
package L3;

import android.content.Context;

public final class g_2 {
    public static final A1.a_2 c = new A1.a_2("ReviewService");

    public final M3.i_2 a;
    public final String b;

    public g_2(Context context) {
        this.b = context.getPackageName();
        this.a = new M3.i_2(context);
    }
}
