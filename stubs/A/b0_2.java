// Stand-in for CameraX's OptionsBundle.from under its short name.
package A;

import app.task.SettingsBundle;

public final class b0_2 {
    private b0_2() {
    }

    public static SettingsBundle b(Y_2 options) {
        return SettingsBundle.copyOf(options);
    }
}
