// Stand-in for AndroidX ActivityRecreator's reflected members; none are looked up, so callers use recreate().
package recreation;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRestarter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Class targetClass;
    public static Method relaunchMethod;
    public static Method fallbackMethod;
    public static Method primaryMethod;
    public static Field tokenField;
    public static Field instanceField;

    private ActivityRestarter() {
    }
}
