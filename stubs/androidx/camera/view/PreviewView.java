// Stand-in for CameraX's PreviewView: shows a plain placeholder frame while a preview is bound to it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.y_2;

import app.task.CameraDetails;

import java.util.concurrent.atomic.AtomicReference;

import preview.Implementation;
import preview.ImplementationMode;
import preview.StreamState;
import preview.SurfaceImplementation;
import preview.TextureImplementation;

import surface.FutureHolder;
import surface.SurfaceListener;

public class PreviewView extends FrameLayout implements SurfaceListener {
    public ImplementationMode T = ImplementationMode.PERFORMANCE;
    public Implementation U;
    public final Matrix V = new Matrix();
    // The stream state: STREAMING while a bound preview shows its frame, IDLE otherwise.
    public final y_2 a0 = new y_2();
    public final AtomicReference b0 = new AtomicReference();
    public CameraDetails d0;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a0.value = StreamState.IDLE;
    }

    // Whether a request in this mode needs the texture implementation.
    public static boolean b(FutureHolder request, ImplementationMode mode) {
        return mode == ImplementationMode.COMPATIBLE;
    }

    public SurfaceListener getSurfaceProvider() {
        return this;
    }

    @Override
    public void onSurfaceRequested(FutureHolder request) {
        d0 = request.camera.getCameraInfo();
        if (U == null) {
            U = b(request, T) ? new TextureImplementation(this, V) : new SurfaceImplementation(this, V);
        }
        U.bindSurface(request, null);
    }
}
