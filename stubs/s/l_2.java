// Stand-in for the camera session compat: a capture session and its extra parameters.
package s;

import android.hardware.camera2.CameraCaptureSession;

public class l_2 {
    public final CameraCaptureSession session;
    public final Object params;

    public l_2(CameraCaptureSession session, Object params) {
        this.session = session;
        this.params = params;
    }
}
