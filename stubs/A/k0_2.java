// Stand-in for CameraX's SessionConfig.ErrorListener.
package A;

public interface k0_2 {
    void a(m0_2 config, int error);
}
