// Stand-in for CameraX's MutableOptionsBundle: camera options that can be added to.
package app.task;

public class MutableSettings extends SettingsBundle implements Selector {
    // The priority of an option put without one.
    private static final int DEFAULT_PRIORITY = 0;

    protected MutableSettings() {
    }

    public static MutableSettings create() {
        return new MutableSettings();
    }

    public static MutableSettings from(Settings source) {
        MutableSettings settings = new MutableSettings();
        settings.copyAll(source);
        return settings;
    }

    public void put(SettingKey key, int priority, Object value) {
        values.put(key, value);
        priorities.put(key, priority);
    }

    @Override
    public void put(SettingKey key, Object value) {
        put(key, DEFAULT_PRIORITY, value);
    }
}
