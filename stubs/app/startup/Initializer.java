// Stand-in for an object constructor: makes a new instance.
package app.startup;

public interface Initializer {
    Object newInstance();
}
