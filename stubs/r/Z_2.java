// Stand-in for a camera session's pending-open handle.
package r;

public interface Z_2 {
    void p();
}
