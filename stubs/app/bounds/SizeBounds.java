// Stand-in for settings data: two size limits.
package app.bounds;

public class SizeBounds {
    public final int first;
    public final int second;

    public SizeBounds(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
