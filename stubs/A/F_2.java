// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException: names the surface that was closed.
package A;

public class F_2 extends Exception {
    public H_2 T;
}
