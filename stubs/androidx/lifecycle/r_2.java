// Stand-in for AndroidX LifecycleOwner.
package androidx.lifecycle;

public interface r_2 {
    t_2 getLifecycle();
}
