// Stand-in for the Play services OnCanceledListener.
package k3;

public interface d_2 {
    void h();
}
