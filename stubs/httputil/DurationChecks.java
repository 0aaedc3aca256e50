// Stand-in for OkHttp's duration checks: one unit of time as whole milliseconds.
package httputil;

import java.util.concurrent.TimeUnit;

public final class DurationChecks {
    private DurationChecks() {
    }

    public static int toMillis(TimeUnit unit) {
        return (int) unit.toMillis(1);
    }
}
