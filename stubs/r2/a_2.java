// Stand-in for the Mobile Ads AdListener: every event does nothing unless overridden.
package r2;

public abstract class a_2 {
    /** Clicked. */
    public void E() {
    }

    /** Closed. */
    public void a() {
    }

    /** Failed to load. */
    public void b(h error) {
    }

    /** Impression. */
    public void c() {
    }

    /** Loaded. */
    public void e() {
    }

    /** Opened. */
    public void i() {
    }
}
