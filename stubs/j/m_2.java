// Stand-in for AppCompat's MenuItemImpl.
package j;

public interface m_2 extends menuitem.MenuItemEntry {
}
