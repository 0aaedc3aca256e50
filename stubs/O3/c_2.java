// Stand-in for the consent platform's consent-info-update failure listener.
package O3;

public interface c_2 {
    void c(A1.f_2 error);
}
