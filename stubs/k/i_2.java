// Stand-in for AppCompat's ActionMenuPresenter: f() hides the overflow menu, true if it was showing.
package k;

public interface i_2 {
    boolean f();
}
