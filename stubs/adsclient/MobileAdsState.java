// Stand-in for the Mobile Ads initialization state: initialization completes at once and tells the
// waiting listeners.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import listeners.InitCompleteListener;

public final class MobileAdsState {
    private static MobileAdsState instance;

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object listeners = new ArrayList();
    public Object settingManager;

    public static synchronized MobileAdsState getInstance() {
        if (instance == null) {
            instance = new MobileAdsState();
        }
        return instance;
    }

    public void ensureSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new SettingManager(context);
        }
    }

    public void startInitialization(Context context) {
        ((SettingManager) settingManager).initialize();
    }

    /** Called once the setting manager has initialized: marks the state and tells the listeners. */
    public void onInitialized() {
        ArrayList waiting;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            waiting = new ArrayList((ArrayList) listeners);
            ((ArrayList) listeners).clear();
        }
        for (Object listener : waiting) {
            ((InitCompleteListener) listener).onInitializationComplete(getInitializationStatus());
        }
    }

    /**
     * The Mobile Ads API reports an InitializationStatus object with per-adapter states, while
     * this stub gives only a fixed string.
     */
    public String getInitializationStatus() {
        return isInitialized ? "{com.google.android.gms.ads.MobileAds: READY}" : "{com.google.android.gms.ads.MobileAds: NOT_READY}";
    }
}
