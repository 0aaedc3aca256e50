// Stand-in for CameraX's ProcessCameraProvider: binds use cases to the stand-in device's camera for a lifecycle.
package androidx.camera.lifecycle;

import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;

import app.task.CameraHandle;

import capture.CameraRuntime;
import capture.LensSelector;
import capture.PreviewUseCase;

import java.util.ArrayList;

import results.ResultFuture;

public class ProcessCameraProvider {
    // The one shared provider.
    public static final ProcessCameraProvider e = new c_2();

    public final Object a = new Object();
    // The runtime start-up future, made on first use.
    public ResultFuture b;
    public CameraRuntime d;
    private final ArrayList bound = new ArrayList();

    ProcessCameraProvider() {
    }

    // Binds each use case to the selected camera until unbound or until the owner is destroyed.
    public void a(r_2 owner, LensSelector selector, Object... useCases) {
        CameraHandle camera = selector.select(d.a.m());
        ArrayList added = new ArrayList();
        for (Object useCase : useCases) {
            if (bound.contains(useCase)) {
                continue;
            }
            bound.add(useCase);
            added.add(useCase);
            if (useCase instanceof PreviewUseCase) {
                ((PreviewUseCase) useCase).attach(camera);
            }
        }
        owner.getLifecycle().a((source, event) -> {
            if (event == l_2.ON_DESTROY) {
                unbind(added);
            }
        });
    }

    // Unbinds every bound use case.
    public void c() {
        unbind(new ArrayList(bound));
    }

    private void unbind(ArrayList useCases) {
        for (Object useCase : useCases) {
            if (bound.remove(useCase) && useCase instanceof PreviewUseCase) {
                ((PreviewUseCase) useCase).detach();
            }
        }
    }
}
