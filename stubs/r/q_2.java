// Stand-in for CameraX's camera implementation: its state, session configs and id.
package r;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

public class q_2 {
    public final Mode g0 = new Mode();
    public int s0;
    public final Configs T = new Configs();
    public final Info a0 = new Info();
    public y.f_2 error;

    public void C(int state) {
        s0 = state;
    }

    /**
     * The notify argument is ignored here and no observer hears of the change, unlike
     * Camera2CameraImpl, which publishes each state it sets.
     */
    public void D(int state, y.f_2 error, boolean notify) {
        s0 = state;
        this.error = error;
    }

    public void q(String message, Throwable cause) {
        Log.d("Camera2CameraImpl", message, cause);
    }

    public static final class Mode {
        public int a;
    }

    public static final class Configs {
        public final ArrayList configs = new ArrayList();

        public Collection s() {
            return configs;
        }
    }

    public static final class Info {
        public String a;
    }
}
