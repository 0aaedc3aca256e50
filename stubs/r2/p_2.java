// Stand-in for the Mobile Ads FullScreenContentCallback: every event does nothing unless overridden.
package r2;

public abstract class p_2 {
    /** Clicked. */
    public void a() {
    }

    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void d() {
    }

    /** Impression. */
    public void e() {
    }

    /** Showed. */
    public void g() {
    }
}
