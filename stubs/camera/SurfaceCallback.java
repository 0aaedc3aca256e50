// Stand-in for CameraX's PreviewView surface callbacks: once a request ends, the view lets go of its stream observer.
package camera;

import androidx.camera.view.PreviewView;

import app.version.TypedHolder;

public final class SurfaceCallback implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public SurfaceCallback(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewView view = (PreviewView) ((TypedHolder) owner).target;
        switch (kind) {
            case 3:
                // Only the observer this callback was made with is let go.
                view.b0.compareAndSet(first, null);
                return;
            default:
                view.b0.set(null);
                return;
        }
    }
}
