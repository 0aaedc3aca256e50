// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener.
package k;

public interface l_2 {
}
