// Stand-in for a SQLite open-helper callback, only passed around as a type.
package app.keys;

public class Key {
}
