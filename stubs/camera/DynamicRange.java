// Stand-in for CameraX's DynamicRange: an encoding and a bit depth.
package camera;

import java.util.Objects;

public final class DynamicRange {
    // Encoding 0 is unspecified, 1 is SDR, 2 is unspecified HDR; bit depth 0 is unspecified.
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public boolean isFullySpecified() {
        return encoding != 0 && encoding != 2 && bitDepth != 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DynamicRange)) {
            return false;
        }
        DynamicRange range = (DynamicRange) other;
        return encoding == range.encoding && bitDepth == range.bitDepth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(encoding, bitDepth);
    }

    @Override
    public String toString() {
        return "DynamicRange{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
