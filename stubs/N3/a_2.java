// Stand-in for the Play review error codes: a maps a code to its message, b to its name.
package N3;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
        a.put(-100, "Unknown error.");
        b.put(-100, "INTERNAL_ERROR");
    }
}
