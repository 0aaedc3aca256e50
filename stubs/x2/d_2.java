// Stand-in for an ads component that records timings under an id.
package x2;

import java.util.HashMap;

public final class d_2 {
    public final Recorder a0 = new Recorder();

    // Keeps the latest duration and message seen for each id.
    public static final class Recorder {
        public final HashMap<Integer, Long> durations = new HashMap<>();
        public final HashMap<Integer, String> messages = new HashMap<>();

        public void n(int id, long duration) {
            durations.put(id, duration);
        }

        public void p(int id, long duration, Object first, Object second, String message) {
            durations.put(id, duration);
            messages.put(id, message);
        }
    }
}
