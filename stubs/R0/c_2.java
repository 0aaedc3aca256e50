// Stand-in for Play Billing's purchases response listener.
package R0;

public interface c_2 {
    void k(S0.b_2 purchasesResult);
}
