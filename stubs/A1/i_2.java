// Stand-in for Play Billing's pricing phase: display price a, ISO-8601 period b, billing cycle count
// c and recurrence mode d.
package A1;

public final class i_2 {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public i_2(String formattedPrice, String billingPeriod, int billingCycleCount, int recurrenceMode) {
        this.a = formattedPrice;
        this.b = billingPeriod;
        this.c = billingCycleCount;
        this.d = recurrenceMode;
    }
}
