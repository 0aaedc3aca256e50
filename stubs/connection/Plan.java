// Stand-in for OkHttp's RoutePlanner.Plan: one attempt at a connection.
package connection;

public interface Plan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTls();

    Connection handleSuccess();
}
