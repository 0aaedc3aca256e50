// Stand-in for Crashlytics' version 3 settings transform: the stand-in keeps no settings, so it gives default settings.
package b4;

import org.json.JSONObject;

public final class c_2 implements m4.b_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public m4.a_2 b(v4.d_2 clock, JSONObject json) {
        return new m4.a_2();
    }
}
