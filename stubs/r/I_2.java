// Stand-in for CameraX's capture session: its lock, opener holder and int state.
package r;

public abstract class I_2 {
    public final Object a = new Object();
    public final Opener e = new Opener();
    public int l;

    public abstract void b();

    // Holds the pending-open handle (a Z_2).
    public static final class Opener {
        public Object U;
    }
}
