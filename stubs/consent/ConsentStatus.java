// Stand-in for the consent platform's consent state as the form presenter reads it.
package consent;

public final class ConsentStatus {
    public final ConsentInfo info;

    public ConsentStatus(ConsentInfo info) {
        this.info = info;
    }

    /** Ready when the last update found that ads may be requested. */
    public boolean isReady() {
        return ((d3.V_2) info).a();
    }
}
