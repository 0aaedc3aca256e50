// Stand-in for CameraX's MutableConfig: a set of camera options that can be added to.
package app.task;

public interface Selector extends Settings {
    void put(SettingKey key, Object value);
}
