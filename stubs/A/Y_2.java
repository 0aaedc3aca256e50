// Stand-in for CameraX's MutableOptionsBundle under its short name.
package A;

import app.task.MutableSettings;
import app.task.SettingKey;

public final class Y_2 extends MutableSettings implements X_2 {
    private Y_2() {
    }

    public static Y_2 c() {
        return new Y_2();
    }

    public Object a(SettingKey key) {
        return get(key);
    }

    public void m(SettingKey key, Object value) {
        put(key, value);
    }
}
