// Stand-in for AndroidX ProcessLifecycleOwner: counts started/resumed screens for the app's lifecycle.
package androidx.lifecycle;

public class G_2 implements r_2 {
    public int T;
    public int U;
    public boolean V = true;
    public boolean W = true;
    public final t_2 Y = new t_2(this);

    @Override
    public t_2 getLifecycle() {
        return Y;
    }
}
