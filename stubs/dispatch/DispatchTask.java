// Stand-in for CameraX's scheduled camera task: remembers the camera it was scheduled for.
package dispatch;

public class DispatchTask {
    public Object owner;
}
