// Stand-in for CameraX's ProcessCameraProvider under its short name; the shared provider is one of these.
package androidx.camera.lifecycle;

public final class c_2 extends ProcessCameraProvider {
    c_2() {
    }
}
