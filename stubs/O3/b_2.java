// Stand-in for the consent platform's consent-info-update success listener.
package O3;

public interface b_2 {
    void b();
}
