// Stand-in for CameraX's Config.Option as the camera files name it.
package app.task;

public class CameraKey extends SettingKey {
    public CameraKey(String name) {
        super(name);
    }
}
