// Stand-in for CameraX's Preview use case class, as named in use case configs.
package y;

public class H_2 {
}
