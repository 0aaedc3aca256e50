// Stand-in for a library node, only passed around as a type.
package nodes;

public class Node {
}
