// Stand-in for CameraX's MutableTagBundle: tags that can be added to.
package app.task;

import android.util.ArrayMap;

import java.util.Map;

public class MutableVideoItem extends VideoItem {
    public MutableVideoItem(Map entries) {
        super(entries);
    }

    public static MutableVideoItem create() {
        return new MutableVideoItem(new ArrayMap());
    }
}
