// Stand-in for AndroidX ActivityResult as the start-for-result contract hands it over: code T, data U.
package d;

import android.content.Intent;

public class a_2 {
    public final int T;
    public final Intent U;

    public a_2(int resultCode, Intent data) {
        this.T = resultCode;
        this.U = data;
    }
}
