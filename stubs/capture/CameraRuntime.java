// Stand-in for CameraX's CameraX runtime: the device's cameras, ready once created.
package capture;

import android.content.Context;

public final class CameraRuntime {
    public final Context context;
    public final CameraRepository a;

    public CameraRuntime(Context context) {
        this.context = context.getApplicationContext();
        this.a = new CameraRepository();
    }
}
