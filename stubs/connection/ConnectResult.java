// Stand-in for OkHttp's ConnectResult: a follow-up plan, a failure, or neither.
package connection;

public class ConnectResult {
    public Plan nextPlan;
    public Throwable failure;
}
