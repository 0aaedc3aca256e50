// Stand-in for CameraX's ImageProxy.
package y;

public interface z_2 {
}
