// Stand-in for CameraX's stream spec defaults.
package app.task;

import android.util.Range;

public final class StreamDefaults {
    // A frame rate range of 0 to 0 means none was asked for.
    public static final Range UNSPECIFIED_RANGE = new Range(0, 0);

    private StreamDefaults() {
    }
}
