// Stand-in for CameraX's Config.Option: names one camera option.
package app.task;

public class SettingKey {
    public final String name;

    public SettingKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
