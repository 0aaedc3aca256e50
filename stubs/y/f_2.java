// Stand-in for CameraX's CameraState.StateError: an error code and its cause.
package y;

public final class f_2 {
    public final int code;
    public final Throwable cause;

    public f_2(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
