// Stand-in for a SQLite open helper, as the factory returns it.
package app.encode;

public interface EncodeResult {
}
