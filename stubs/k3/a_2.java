// Stand-in for the Play services OnSuccessListener.
package k3;

public interface a_2 {
    void f(Object result);
}
