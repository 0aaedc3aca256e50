// Stand-in for Crashlytics' metadata store: keeps the last timestamp written for each session.
package g4;

import java.util.HashMap;

public final class a_2 {
    public final HashMap<String, Long> timestamps = new HashMap<>();

    public void k(String sessionId, long time) {
        timestamps.put(sessionId, time);
    }
}
