/*
 * Runs one of two steps of ad setup, picked by kind. Kind 0 checks the shared MobileAdsState under
 * its lock. If no run has started, it marks one as running, registers an InitCompleteListener and
 * starts initialization while holding settingLock, either on an executor or on the calling thread
 * depending on flags. Every other kind calls the owner's loadInterstitial. A kind 0 run always
 * ends by posting a new kind 1 task with the same owner and activity through runOnUiThread, so the
 * load happens on the UI thread.
 */
package belnobex;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.S5_2;
import com.google.android.gms.internal.ads.S8;
import com.google.android.gms.internal.ads.Wb;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.ads.yk;

import java.util.ArrayList;

import adsclient.ClientRegistry;
import adsclient.MobileAdsState;
import adsclient.SettingManager;
import jobs.QueuedJob;
import listeners.InitCompleteListener;
import tasks.PendingTask;

/**
 * kind 0 starts mobile ads initialization once, then posts kind 1 to the UI thread. Any other kind
 * loads the interstitial for the activity.
 */
public final class AdInitTask implements Runnable {
    /**
     * Picks the branch in run: 0 for initialization, anything else for loading the interstitial.
     */
    public final int kind;

    public final AdController owner;
    public final Activity activity;


    public AdInitTask(AdController owner, Activity activity, int kind) {
        this.kind = kind;

        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                AdController in = owner;
                Activity act = this.activity;
                InitCompleteListener listener = new InitCompleteListener();
                MobileAdsState instance = MobileAdsState.getInstance();
                // Only the first caller starts initialization; later callers are queued or logged
                boolean startInitialization = false;
                // The flags are read and set under instance.lock, so two callers at once cannot
                // both see isInitializing as false and both start a run.
                Object lock = instance.lock;
                synchronized (lock) {
                    // While a run is in progress, the new listener is only queued to be told about
                    // completion later.
                    if (instance.isInitializing) {
                        ((ArrayList) instance.listeners).add(listener);
                    } else if (instance.isInitialized) {
                        // If initialization is already done, nothing is queued and the status is
                        // only logged.
                        Log.d("AdManagerTAG", "<---AdManager onInitializationComplete--->" + instance.getInitializationStatus());
                    } else {
                        instance.isInitializing = true;
                        ((ArrayList) instance.listeners).add(listener);
                        startInitialization = true;
                    }
                }
                // The heavy work runs outside instance.lock, so other callers are not blocked by
                // it; only the caller that set startInitialization goes on.
                if (startInitialization) {
                    // A null activity throws here, before any setting manager work.
                    if (act == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    synchronized (instance.settingLock) {
                        try {
                            // Creates the setting manager for the activity, then registers an init
                            // listener and an adapter factory. A RemoteException from these steps
                            // is logged, and the code still goes on to choose a thread and start.
                            instance.ensureSettingManager(act);
                            ((SettingManager) instance.settingManager).registerInitListener(new yk(instance, 1));
                            ((SettingManager) instance.settingManager).registerAdapterFactory(new S8());
                        } catch (RemoteException e) {
                            cc.h("MobileAdsSettingManager initialization failed", e);
                        }
                        S5_2.a(act);
                        // There are three paths. If the n6.a flag and the N8 flag read through
                        // ClientRegistry are both true, PendingTask kind 13 goes to Wb.a.
                        // Otherwise, if n6.b and N8 are both true, a QueuedJob goes to Wb.b.
                        // Otherwise startInitialization runs right here, while settingLock is
                        // still held.
                        if (((Boolean) n6.a.q()).booleanValue() && ((Boolean) ClientRegistry.INSTANCE.flagReader.read(S5_2.N8)).booleanValue()) {
                            cc.b("Initializing on bg thread");
                            Wb.a.execute(new PendingTask(instance, 13, act));
                        } else if (((Boolean) n6.b.q()).booleanValue() && ((Boolean) ClientRegistry.INSTANCE.flagReader.read(S5_2.N8)).booleanValue()) {
                            Wb.b.execute(new QueuedJob(10, instance, act, false));
                        } else {
                            cc.b("Initializing on calling thread");
                            instance.startInitialization(act);
                        }
                    }
                }
                // The interstitial load is posted on every kind 0 run, whether this call started,
                // joined or found initialization done.
                act.runOnUiThread(new AdInitTask(in, act, 1));
                return;
            default:
                // Kind 1, which is what the posted task uses, ends up here, as does any other
                // non-zero kind.
                owner.loadInterstitial(activity);
        }
    }

}
