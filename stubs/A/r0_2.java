// Stand-in for CameraX's UseCaseConfig.Builder.
package A;

public interface r0_2 {
    X_2 B();

    s0_2 I();
}
