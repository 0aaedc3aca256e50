// Stand-in for the Firebase transport event priority.
package transport;

public enum Priority {
    DEFAULT
}
