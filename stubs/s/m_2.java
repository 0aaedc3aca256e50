// Stand-in for the camera session compat's handler holder, used before API 28.
package s;

import android.os.Handler;

public final class m_2 {
    public final Handler handler;

    public m_2(Handler handler) {
        this.handler = handler;
    }
}
