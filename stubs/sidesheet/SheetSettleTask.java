// Stand-in for Material's side sheet settle task: which sheet settles towards which state.
package sidesheet;

public class SheetSettleTask {
    public Object behavior;
    public boolean posted;
    public int targetState;

    /** Keeps settling towards state. */
    public void settleTo(int state) {
        this.targetState = state;
    }
}
