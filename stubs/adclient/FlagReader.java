// Stand-in for the Mobile Ads flag reader: every flag reads its default value.
package adclient;

import com.google.android.gms.internal.ads.S5_2;

public final class FlagReader {
    public Object read(S5_2 flag) {
        return flag.defaultValue;
    }

    public Object a(S5_2 flag) {
        return read(flag);
    }
}
