// Stand-in for OkHttp's RealConnection.
package connection;

public class Connection {
}
