// Stand-in for CameraX's UseCaseConfig.
package A;

public interface s0_2 {
}
