// Stand-in for CameraX's CameraInfo: what a camera reports about itself.
package app.task;

public final class CameraDetails {
    // 0 faces front, 1 faces back.
    public final int lensFacing;

    public CameraDetails(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
