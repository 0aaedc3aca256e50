// Stand-in for CameraX's provider set-up step: hands the started camera runtime to the shared provider.
package app.task;

import androidx.camera.lifecycle.ProcessCameraProvider;

import capture.CameraRuntime;

import com.google.common.base.Function;

public final class ActivityTask implements Function {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // Takes the started runtime and returns the shared provider that now uses it.
    @Override
    public Object apply(Object runtime) {
        ProcessCameraProvider provider = ProcessCameraProvider.e;
        synchronized (provider.a) {
            provider.d = (CameraRuntime) runtime;
        }
        return provider;
    }
}
