// Stand-in for AndroidX LifecycleEventObserver: told of each event its lifecycle passes.
package androidx.lifecycle;

public interface p_2 {
    void c(r_2 owner, l_2 event);
}
