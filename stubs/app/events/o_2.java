// Stand-in for Crashlytics' controller: the id holder and the metadata store holder FlushTask reads.
package app.events;

public final class o_2 {
    public t_2 m;
    public final Holder i = new Holder();

    // Holds the metadata store.
    public static final class Holder {
        public Object U;
    }
}
