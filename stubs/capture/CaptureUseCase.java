// Stand-in for CameraX's ImageCapture use case: the stand-in camera takes no pictures, so it only holds its options.
package capture;

import app.task.Settings;

public final class CaptureUseCase {
    public final Settings config;

    public CaptureUseCase(Settings config) {
        this.config = config;
    }
}
