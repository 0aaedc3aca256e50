// Stand-in for a frame metrics listener: the platform's window listener.
package frames;

import android.view.Window;

public interface FrameMetricsListener extends Window.OnFrameMetricsAvailableListener {
}
