// Stand-in for CameraX's FutureCallback.
package D;

public interface c_2 {
    void f(Object result);

    void v(Throwable failure);
}
