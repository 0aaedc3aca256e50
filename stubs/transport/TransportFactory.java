// Stand-in for the Firebase transport factory type.
package transport;

public interface TransportFactory {
}
