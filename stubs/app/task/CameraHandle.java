// Stand-in for CameraX's CameraInternal: one camera of the device.
package app.task;

import com.google.android.gms.internal.ads.Mh;

public interface CameraHandle {
    CameraDetails getCameraInfo();

    // The observable source of the camera's state.
    Mh getStateSource();
}
