// Stand-in for AndroidX FragmentManager's record of a fragment started for a result.
package androidx.fragment.app;

public class A_2 {
    public final String T;
    public final int U;

    public A_2(String who, int requestCode) {
        this.T = who;
        this.U = requestCode;
    }
}
