// Stand-in for the Mobile Ads client behind a loaded ad: passes its events to the content callback.
package adclient;

import android.os.RemoteException;

public final class AdClientProxy {
    private ContentCallbackBridge callback;

    public void setContentCallback(ContentCallbackBridge callback) throws RemoteException {
        this.callback = callback;
    }

    public void showed() {
        if (callback != null) {
            callback.showed();
        }
    }

    public void impression() {
        if (callback != null) {
            callback.impression();
        }
    }

    public void dismissed() {
        if (callback != null) {
            callback.dismissed();
        }
    }

    public void failedToShow() {
        if (callback != null) {
            callback.failedToShow();
        }
    }
}
