// Stand-in for the Play services OnFailureListener.
package k3;

public interface b_2 {
    void A(Exception error);
}
