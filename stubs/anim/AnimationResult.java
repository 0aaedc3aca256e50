// Stand-in for Lottie's task result: a value or the exception that replaced it.
package anim;

public class AnimationResult {
    public Object value;
    public Throwable exception;
}
