// Stand-in for a library enum of which only the unknown value is used.
package app.task;

public enum LevelType {
    UNKNOWN
}
