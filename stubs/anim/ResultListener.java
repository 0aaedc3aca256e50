// Stand-in for Lottie's task listener.
package anim;

public interface ResultListener {
    void onResult(Object result);
}
