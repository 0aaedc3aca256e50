// Stand-in for Play Billing's purchases result.
package S0;

public final class b_2 {
}
