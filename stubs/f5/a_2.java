// Stand-in for CompoundLayout's checked-change listener.
package f5;

public interface a_2 {
    /** layout's checked state has just changed. */
    void u(c_2 layout);
}
