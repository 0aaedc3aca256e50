// Stand-in for CameraX's Preview.SurfaceProvider: is handed each surface request of a preview.
package surface;

public interface SurfaceListener {
    void onSurfaceRequested(FutureHolder request);
}
