// Stand-in for AppCompat's MenuPresenter.Callback: a menu closing (b) or a submenu opening (w).
package j;

public interface w {
    void b(k_2 menu, boolean allMenusAreClosing);

    boolean w(k_2 menu);
}
