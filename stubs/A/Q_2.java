// Stand-in for CameraX's ImageReaderProxy: a source of camera images.
package A;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface Q_2 {
    Surface a();

    y.z_2 c();

    void close();

    int e();

    int getHeight();

    int getWidth();

    void j();

    void l(P_2 listener, Executor executor);

    int p();

    y.z_2 r();
}
