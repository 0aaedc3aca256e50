// Stand-in for a cache wrapped around one node: keeps the node and its kind.
package app.cache;

import nodes.Node;

public final class NodeCache {
    public final Node node;
    public final int kind;

    public NodeCache(Node node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
