// Stand-in for a library pair type, only tested with instanceof.
package pairs;

public class Pair {
}
