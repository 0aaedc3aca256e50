// Stand-in for CameraX's OptionsBundle.from: a fixed copy of a set of camera options.
package app.task;

public final class CameraSelectors {
    private CameraSelectors() {
    }

    public static SettingsBundle from(Selector options) {
        return SettingsBundle.copyOf(options);
    }
}
