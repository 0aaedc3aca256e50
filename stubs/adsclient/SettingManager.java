// Stand-in for the Mobile Ads setting manager: initializing reports to the registered listener.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.S8;
import com.google.android.gms.internal.ads.yk;

public final class SettingManager {
    public final Context context;
    private yk initListener;
    private S8 adapterFactory;

    public SettingManager(Context context) {
        this.context = context;
    }

    public void registerInitListener(yk listener) throws RemoteException {
        this.initListener = listener;
    }

    public void registerAdapterFactory(S8 factory) throws RemoteException {
        this.adapterFactory = factory;
    }

    /**
     * This stub reports completion at once, while the Mobile Ads SDK finishes initialization
     * asynchronously.
     */
    public void initialize() {
        if (initListener != null) {
            initListener.a();
        }
    }
}
