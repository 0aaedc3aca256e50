// Stand-in for CameraX's PreviewView implementation: shows a plain placeholder frame for each surface request.
package preview;

import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import capture.PreviewUseCase;

import surface.FutureHolder;

public abstract class Implementation {
    // The placeholder frame's solid colour.
    private static final int FRAME_COLOR = 0xFF303840;

    public final PreviewView previewView;
    public final Matrix transform;

    protected Implementation(PreviewView previewView, Matrix transform) {
        this.previewView = previewView;
        this.transform = transform;
    }

    // The frame stays until the request is cancelled; then onSurfaceNotInUse, if any, runs.
    public void bindSurface(FutureHolder request, Runnable onSurfaceNotInUse) {
        View frame = new View(previewView.getContext());
        frame.setBackgroundColor(FRAME_COLOR);
        previewView.addView(frame, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        previewView.a0.value = StreamState.STREAMING;
        request.addCancelListener(PreviewUseCase.DEFAULT_SURFACE_EXECUTOR, () -> {
            previewView.removeView(frame);
            if (previewView.getChildCount() == 0) {
                previewView.a0.value = StreamState.IDLE;
            }
            if (onSurfaceNotInUse != null) {
                onSurfaceNotInUse.run();
            }
        });
    }
}
