// Stand-in for CameraX's camera implementation: the plain camera of the stand-in device, open or closed at once.
package cameracore;

import app.task.CameraDetails;
import app.task.CameraHandle;

import com.google.android.gms.internal.ads.Mh;

public final class CameraSession implements CameraHandle {
    // 0 closed, 2 closing, 3 open, 4 waiting to reopen.
    public int state;
    private final CameraDetails details;
    private final Mh stateSource = new Mh(this);

    public CameraSession(CameraDetails details) {
        this.details = details;
    }

    @Override
    public CameraDetails getCameraInfo() {
        return details;
    }

    @Override
    public Mh getStateSource() {
        return stateSource;
    }

    public void reopen() {
        state = 3;
    }

    public void finishClosing(boolean error) {
        state = 0;
    }
}
