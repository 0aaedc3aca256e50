// Stand-in for the AndroidX tracing helper's level flag.
package tracing;

public final class TraceSupport {
    public static int level;

    private TraceSupport() {
    }
}
