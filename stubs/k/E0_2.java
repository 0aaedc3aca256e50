// Stand-in for AppCompat's MenuItemHoverListener: hover leaving (g) or entering (k) an item.
package k;

public interface E0_2 {
    void g(j.k_2 menu, j.m_2 item);

    void k(j.k_2 menu, j.m_2 item);
}
