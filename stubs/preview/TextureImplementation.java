// Stand-in for CameraX's TextureView-based PreviewView implementation.
package preview;

import android.graphics.Matrix;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shows a placeholder frame, not a camera TextureView.
 */
public final class TextureImplementation extends Implementation {
    public boolean released;
    public AtomicReference pendingCompleter;

    public TextureImplementation(PreviewView previewView, Matrix transform) {
        super(previewView, transform);
    }
}
