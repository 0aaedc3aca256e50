// Stand-in for CameraX's camera device state callback: belongs to one camera.
package cameracore;

import app.task.StateListener;

public class CameraStateListener implements StateListener {
    public CameraSession session;
}
