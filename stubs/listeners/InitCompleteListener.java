// Stand-in for the Mobile Ads OnInitializationCompleteListener the app registers: it logs the status.
package listeners;

import android.util.Log;

public final class InitCompleteListener {
    public void onInitializationComplete(Object status) {
        Log.d("AdManagerTAG", "<---AdManager onInitializationComplete--->" + status);
    }
}
