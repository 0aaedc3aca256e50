/*
 * Callable that writes a session's timestamp into the owner's g4.a_2 store, found in i.U, and
 * always returns null. The write is skipped only when the owner's m object exists and its flag e
 * is set; a null m counts as an unset flag.
 */
package app.events;

import java.util.concurrent.Callable;

public final class FlushTask implements Callable {
    public final o_2 owner;
    public final long timestamp;
    public final String sessionId;


    public FlushTask(o_2 owner, long timestamp, String sessionId) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() {
        o_2 owner = this.owner;
        t_2 canonicalIds = owner.m;
        if (canonicalIds == null || !canonicalIds.e.get()) {
            g4.a_2 store = (g4.a_2) owner.i.U;
            long time = this.timestamp;
            store.k(this.sessionId, time);
        }
        return null;
    }
}
