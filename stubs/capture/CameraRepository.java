// Stand-in for CameraX's CameraRepository: the stand-in device has one front camera.
package capture;

import app.task.CameraDetails;

import cameracore.CameraSession;

import java.util.LinkedHashSet;

public final class CameraRepository {
    private final LinkedHashSet cameras = new LinkedHashSet();

    public CameraRepository() {
        cameras.add(new CameraSession(new CameraDetails(0)));
    }

    public LinkedHashSet m() {
        return new LinkedHashSet(cameras);
    }
}
