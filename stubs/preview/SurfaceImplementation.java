// Stand-in for CameraX's SurfaceView-based PreviewView implementation.
package preview;

import android.graphics.Matrix;

import androidx.camera.view.PreviewView;

/**
 * Shows a placeholder frame, not a SurfaceView.
 */
public final class SurfaceImplementation extends Implementation {
    public SurfaceImplementation(PreviewView previewView, Matrix transform) {
        super(previewView, transform);
    }
}
