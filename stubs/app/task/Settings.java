// Stand-in for CameraX's Config: a read-only set of camera options.
package app.task;

import java.util.Set;

public interface Settings {
    Set keys();

    // Throws IllegalArgumentException when the option is not set.
    Object get(SettingKey key);

    int priority(SettingKey key);
}
