// Stand-in for the consent platform's consent information: an update marks consent as not required
// and the privacy options status as 2 (not required), unless a test has set another status.
package d3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class V_2 implements consent.ConsentInfo {
    private static int testStatus;
    private static V_2 current;

    public final d_2 b;
    public final o_2 c;
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean f;
    public boolean g;
    public G.b_2 h;
    private final AtomicBoolean updated = new AtomicBoolean();
    private int privacyStatus = 1;

    public V_2(d_2 component, o_2 forms) {
        this.b = component;
        this.c = forms;
        current = this;
        if (testStatus != 0) {
            applyPrivacyStatus(testStatus);
        }
    }

    /** Whether ads may be requested: once an update has found consent not required. */
    public boolean a() {
        return updated.get();
    }

    /** Privacy options requirement: 1 unknown, 2 not required, 3 required. */
    public int b() {
        return privacyStatus;
    }

    /** Whether a consent info update has been requested. */
    public boolean c() {
        synchronized (d) {
            return f;
        }
    }

    @Override
    public int getPrivacyOptionsStatus() {
        return b();
    }

    /** Applies the answer of a consent info update. */
    public void update() {
        updated.set(true);
        applyPrivacyStatus(testStatus != 0 ? testStatus : 2);
    }

    private void applyPrivacyStatus(int status) {
        privacyStatus = status;
        // The privacy options form is available only while it is required.
        l_2 form = status == 3 ? c.form : null;
        c.c.set(form);
        c.d.set(form);
    }

    /** The status a test set, applied now and by every later update. */
    public static void setTestStatus(int status) {
        testStatus = status;
        if (current != null) {
            current.applyPrivacyStatus(status);
        }
    }
}
