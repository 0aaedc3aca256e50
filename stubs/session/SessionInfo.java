// Stand-in for a Firebase Performance session: its id, turned into session messages.
package session;

import java.util.List;

import proto.SessionRecord;

public class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    public static SessionRecord[] toProtos(List sessions) {
        SessionRecord[] records = new SessionRecord[sessions.size()];
        for (int i = 0; i < records.length; i++) {
            records[i] = new SessionRecord(((SessionInfo) sessions.get(i)).sessionId);
        }
        return records;
    }
}
