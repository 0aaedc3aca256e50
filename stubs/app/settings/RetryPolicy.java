// Stand-in for settings data: expiry, size bounds, backoff flags and retry factors.
package app.settings;

import app.bounds.SizeBounds;
import app.flags.BackoffPolicy;

public class RetryPolicy {
    public final long expiresAt;
    public final SizeBounds sizeBounds;
    public final BackoffPolicy backoffPolicy;
    public final double ratePerMinute;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public RetryPolicy(long expiresAt, SizeBounds sizeBounds, BackoffPolicy backoffPolicy, double ratePerMinute, double backoffBase, int backoffStepSeconds) {
        this.expiresAt = expiresAt;
        this.sizeBounds = sizeBounds;
        this.backoffPolicy = backoffPolicy;
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
