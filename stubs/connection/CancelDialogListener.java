// Stand-in for OkHttp's RealCall as a route planner sees it: whether it was canceled.
package connection;

public class CancelDialogListener {
    public volatile boolean canceled;
}
