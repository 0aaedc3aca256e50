// Stand-in for the measurement SDK's event listener type.
package X3;

public interface c_2 {
}
