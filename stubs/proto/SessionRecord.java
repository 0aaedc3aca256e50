// Stand-in for the Firebase Performance session message.
package proto;

public final class SessionRecord {
    public final String sessionId;

    public SessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }
}
