// Stand-in for CameraX's TagBundle: tags attached to a capture request.
package app.task;

import android.util.ArrayMap;

import java.util.Map;

public class VideoItem {
    public static final VideoItem EMPTY = new VideoItem(new ArrayMap());

    public final Map entries;

    public VideoItem(Map entries) {
        this.entries = entries;
    }
}
