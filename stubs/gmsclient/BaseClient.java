// Stand-in for the Play services base client: a connection that can be closed.
package gmsclient;

public class BaseClient {
    public boolean connected = true;

    public void disconnect() {
        connected = false;
    }
}
