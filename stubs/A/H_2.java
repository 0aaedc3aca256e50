// Stand-in for CameraX's DeferrableSurface: a surface a capture session draws into.
package A;

public class H_2 {
}
