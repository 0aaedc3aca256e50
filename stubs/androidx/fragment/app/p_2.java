// Stand-in for AndroidX FragmentActivity: a ComponentActivity with a fragment manager Z.
package androidx.fragment.app;

public class p_2 extends androidx.activity.m_2 {
    public final D_2 Z = new D_2(this);

    public D_2 n() {
        return Z;
    }
}
