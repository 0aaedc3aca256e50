// Stand-in for Crashlytics' default settings transform: any settings version it does not know gives default settings.
package H4;

import org.json.JSONObject;

public class b_2 implements m4.b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public m4.a_2 b(v4.d_2 clock, JSONObject json) {
        return new m4.a_2();
    }
}
