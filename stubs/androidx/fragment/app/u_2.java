// Stand-in for a merged helper: kind 29 is CameraX's ImageCapture.Builder, kind 6 the consent retry's success listener, and a toolbar's menu click listener holds its toolbar.
package androidx.fragment.app;

import app.task.Settings;
import app.task.SettingsBundle;

import capture.CaptureUseCase;

public final class u_2 implements k.l_2, O3.b_2 {
    public final int T;
    // Kind 29: the builder's options.
    public final Object U;

    public u_2(int kind) {
        this.T = kind;
        this.U = A.Y_2.c();
    }

    public u_2(Object target, int kind) {
        this.T = kind;
        this.U = target;
    }

    // Builds the capture use case from a copy of the options.
    public CaptureUseCase O() {
        return new CaptureUseCase(SettingsBundle.copyOf((Settings) U));
    }

    // Kind 6: the retry request is done, so a later one may start.
    @Override
    public void b() {
        d3.V_2 consentInfo = (d3.V_2) U;
        synchronized (consentInfo.e) {
            consentInfo.g = false;
        }
    }
}
