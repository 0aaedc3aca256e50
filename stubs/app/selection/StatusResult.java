// Stand-in for a module selection result: both versions and which one was chosen.
package app.selection;

public class StatusResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
