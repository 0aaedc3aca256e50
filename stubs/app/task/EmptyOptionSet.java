// Stand-in for CameraX's empty default-config set.
package app.task;

public final class EmptyOptionSet implements OptionSet {
    public static final EmptyOptionSet EMPTY = new EmptyOptionSet();

    private EmptyOptionSet() {
    }
}
