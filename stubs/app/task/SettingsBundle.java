// Stand-in for CameraX's OptionsBundle: camera options with their priorities, in insertion order.
package app.task;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public class SettingsBundle implements Settings {
    /**
     * Keys stay in insertion order here, whereas CameraX's OptionsBundle keeps its options sorted
     * by option id.
     */
    protected final LinkedHashMap values = new LinkedHashMap();
    protected final LinkedHashMap priorities = new LinkedHashMap();

    protected SettingsBundle() {
    }

    public static SettingsBundle copyOf(Settings source) {
        SettingsBundle copy = new SettingsBundle();
        copy.copyAll(source);
        return copy;
    }

    protected final void copyAll(Settings source) {
        for (Object key : source.keys()) {
            values.put(key, source.get((SettingKey) key));
            priorities.put(key, source.priority((SettingKey) key));
        }
    }

    @Override
    public Set keys() {
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Object get(SettingKey key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    @Override
    public int priority(SettingKey key) {
        if (!priorities.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return (Integer) priorities.get(key);
    }
}
