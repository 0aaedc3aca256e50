// Stand-in for a holder of a pending flag guarded by its own lock.
package state;

public class StateHolder {
    public final Object lock = new Object();
    public boolean pending;
}
