// Stand-in for settings data: three feature flags.
package app.flags;

public class BackoffPolicy {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public BackoffPolicy(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
