// Stand-in for the consent platform's form-dismissed listener; a null error means success.
package O3;

public interface a_2 {
    void a(A1.f_2 error);
}
