// Stand-in for AppCompat's cascading-menu entry: its window and menu b.
package j;

public class d_2 extends menu.PopupEntry {
    public k_2 b;
}
