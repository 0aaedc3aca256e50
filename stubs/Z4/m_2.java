// Stand-in for a named value interface (ProductDetailsCallback implements it).
package Z4;

public interface m_2 {
    Object A();

    String b();
}
