// Stand-in for CameraX's Preview use case: while bound to a camera, asks its surface provider to show the preview.
package capture;

import android.os.Handler;
import android.os.Looper;

import app.task.CameraConfig;
import app.task.CameraHandle;

import java.util.concurrent.Executor;

import surface.FutureHolder;
import surface.SurfaceListener;

public class PreviewUseCase extends y.H_2 {
    // Runs on the main thread.
    public static final Executor DEFAULT_SURFACE_EXECUTOR = new C.d_2(new Handler(Looper.getMainLooper()));

    public final CameraConfig config;
    public Executor surfaceExecutor = DEFAULT_SURFACE_EXECUTOR;
    private SurfaceListener surfaceProvider;
    private CameraHandle camera;
    private FutureHolder request;

    public PreviewUseCase(CameraConfig config) {
        this.config = config;
    }

    public void attachSurfaceProvider(SurfaceListener provider) {
        this.surfaceProvider = provider;
        sendRequest();
    }

    // Called by the provider when it binds this preview to a camera.
    public void attach(CameraHandle camera) {
        this.camera = camera;
        sendRequest();
    }

    // Called by the provider when it unbinds this preview: the current request is cancelled.
    public void detach() {
        this.camera = null;
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    private void sendRequest() {
        if (camera == null || surfaceProvider == null) {
            return;
        }
        if (request != null) {
            request.cancel();
        }
        FutureHolder next = new FutureHolder(camera);
        request = next;
        SurfaceListener provider = surfaceProvider;
        surfaceExecutor.execute(() -> provider.onSurfaceRequested(next));
    }
}
