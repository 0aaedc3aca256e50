// Stand-in for the camera device's state callback type.
package app.task;

public interface StateListener {
}
