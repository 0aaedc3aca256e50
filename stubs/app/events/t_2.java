// Stand-in for Crashlytics' id holder: its flag tells whether the ids are already settled.
package app.events;

import java.util.concurrent.atomic.AtomicBoolean;

public final class t_2 {
    public final AtomicBoolean e = new AtomicBoolean(false);
}
