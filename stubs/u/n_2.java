// Stand-in for one CameraX device quirk.
package u;

public class n_2 {
}
