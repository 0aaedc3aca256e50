// Stand-in for a stream signal, only passed around as a type.
package streams;

public class Signal {
}
