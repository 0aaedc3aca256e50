// Stand-in for the Play services OnCompleteListener.
package k3;

public interface c_2 {
    void onComplete(n_2 task);
}
