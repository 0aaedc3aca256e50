// Stand-in for CameraX's safe-close image reader: the reader and how many images are out, under its lock.
package camera;

import android.media.ImageReader;

public final class ImageReaderGuard {
    public final Object lock = new Object();
    public final ImageReader reader;
    public int acquiredCount;

    public ImageReaderGuard(ImageReader reader) {
        this.reader = reader;
    }
}
