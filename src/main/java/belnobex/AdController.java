/*
 * Bundles unrelated behaviours in one class, chosen by the kind each constructor sets, with state,
 * target and flag holding different objects per kind. Kind 0, the lazy singleton from getInstance,
 * loads and shows interstitials, reading the loaded ad from target and marking a load in progress
 * with flag; static helpers load and release banners, hiding them once the purchased preference is
 * set. Kind 1 relays results and errors to a binder callback, kind 2 attaches, restores and saves
 * a StateRegistry (attach only while INITIALIZED, restore before STARTED), and kind 3 tracks
 * running and waiting requests. Static helpers also resolve camera dynamic ranges against
 * constraint sets.
 */
package belnobex;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.savedstate.Recreator;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.AE;
import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.DE;
import com.google.android.gms.internal.ads.E4_2;
import com.google.android.gms.internal.ads.GE;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.JE;
import com.google.android.gms.internal.ads.Ng;
import com.google.android.gms.internal.ads.S5_2;
import com.google.android.gms.internal.ads.Vq;
import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.ads.Zt;
import com.google.android.gms.internal.ads.ca;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.m8;
import com.google.android.gms.internal.ads.zE;
import com.google.common.base.Preconditions;
import com.kd.santacall.MainActivity;
import com.kd.santacall.R;

import adclient.AdClientProxy;
import adclient.AdSettings;
import adclient.ContentCallbackBridge;
import adrequest.AdRequestData;
import app.purchase.billing.SignalRequest;
import binder.RemoteStub;
import camera.DynamicRange;
import cameracompat.RangeProfiles;
import camerainfo.CameraCharacteristicsWrapper;
import collect.IterableMap;
import collect.MapIterator;
import consent.Holder;
import gmsclient.BaseClient;
import interstitial.Interstitial;
import kotlin.jvm.internal.Intrinsics;
import listutil.Lists;
import logging.Logger;
import request.TrackedRequest;
import statesave.StateOwner;
import statesave.StateProvider;
import support.StateRegistry;
import uitasks.UiTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdController implements cv, GE {
    /**
     * Per kind: a lock object (4), the StateRegistry (2), the SignalRequest (1), a camera Holder
     * (7), the waiting-request HashSet (3), or an AtomicBoolean for other kinds built through the
     * int constructor, including the kind-0 singleton.
     */
    public final Object state;
    /**
     * Per kind: the client that release disconnects, the StateOwner, the binder callback, the
     * characteristics wrapper, the set of running requests, or the interstitial that showAd shows.
     */
    public Object target;
    public final int kind;
    /**
     * Per kind: ten-bit support (7), attached (2), forced pinging (1), paused request tracking (3,
     * as toString reports it), or an interstitial load in progress.
     */
    public boolean flag;

    /**
     * Only kind 4 gets a fresh Object in state, which is the monitor release synchronizes on;
     * target starts null.
     */
    public AdController(Context context) {
        this.kind = 4;
        this.state = new Object();
    }

    /**
     * Created once by getInstance with kind 0.
     */
    public static AdController instance;

    /**
     * Set by showAd and later cast to MainActivity to post UI tasks.
     */
    public static AdActivity currentActivity;

    /**
     * kind 2: flag turns true once performAttach has run.
     */
    public AdController(StateOwner owner) {
        // The StateRegistry put in state is the one shared by performAttach, performRestore and
        // performSave.
        this.kind = 2;
        this.target = owner;
        this.state = new StateRegistry();
    }

    /**
     * state holds the SignalRequest read by i, target the binder callback that i and z transact
     * on; a true flag makes i ping URLs even when signals.pingEnabled is false.
     */
    public AdController(SignalRequest signalRequest, ea callback, boolean purchaseInfoFeatureEnabled) {
        this.kind = 1;
        this.state = signalRequest;
        this.target = callback;
        this.flag = purchaseInfoFeatureEnabled;
    }

    /**
     * flag is true only when the TEN_BIT capability is listed. A null capability array leaves it
     * false.
     */
    public AdController(CameraCharacteristicsWrapper characteristics) {
        this.kind = 7;
        this.target = characteristics;
        this.state = Holder.fromCharacteristics(characteristics);
        int[] capabilities = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_DYNAMIC_RANGE_TEN_BIT) {
                    this.flag = true;
                    return;
                }
            }
        }
        this.flag = false;
    }

    /**
     * Kind 3 keeps running requests in a weak-keyed set in target, so a request nothing else
     * references can drop out, and waiting ones in a strong HashSet in state. Any other kind gets
     * an AtomicBoolean in state and a null target.
     */
    public AdController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = Collections.newSetFromMap(new WeakHashMap<>());
                this.state = new HashSet<>();
                return;
            default:
                this.state = new AtomicBoolean(false);
                return;
        }
    }

    /**
     * Stores all four values as given, with none of the per-kind setup the other constructors do.
     */
    public AdController(int kind, Object target, Object state, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.flag = flag;
    }

    /**
     * A candidate outside the constraints is rejected with a warning before encodings are
     * compared; otherwise the answer is isCompatible's.
     */
    public static boolean isCandidateValid(DynamicRange rangeToResolve, DynamicRange candidateRange, HashSet constraints) {
        if (!constraints.contains(candidateRange)) {
            Logger.warn("DynamicRangeResolver", "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + rangeToResolve + "\nCandidate dynamic range:\n  " + candidateRange);
            return false;
        }
        return isCompatible(rangeToResolve, candidateRange);
    }

    /**
     * A requested encoding of 0 accepts any candidate encoding, 2 accepts any except 1, and other
     * values need an exact match; a requested bit depth of 0 accepts any depth. Example: request
     * encoding 3, depth 0 against candidate encoding 3, depth 10 gives true; against candidate
     * encoding 4 it gives false.
     */
    public static boolean isCompatible(DynamicRange rangeToResolve, DynamicRange candidateRange) {
        Preconditions.checkState(candidateRange.isFullySpecified(), "Fully specified range is not actually fully specified.");
        int candidateEncoding = candidateRange.encoding;
        int encoding = rangeToResolve.encoding;
        if (encoding == 2 && candidateEncoding == 1) {
            return false;
        }
        if (encoding != 2 && encoding != 0 && encoding != candidateEncoding) {
            return false;
        }
        return rangeToResolve.bitDepth == 0 || rangeToResolve.bitDepth == candidateRange.bitDepth;
    }

    /**
     * Returns the first acceptable candidate in candidates' insertion order, skipping encoding 1.
     * Returns null if the requested range is itself encoding 1 or nothing fits. Every element must
     * be non-null and fully specified.
     */
    public static DynamicRange resolveDynamicRange(DynamicRange rangeToResolve, LinkedHashSet candidates, HashSet constraints) {
        // An encoding-1 request never resolves, whatever the candidates hold.
        if (rangeToResolve.encoding == 1) {
            return null;
        }
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            DynamicRange candidateRange = (DynamicRange) it.next();
            Preconditions.checkNotNull(candidateRange, "Fully specified DynamicRange cannot be null.");
            Preconditions.checkState(candidateRange.isFullySpecified(), "Fully specified DynamicRange must have fully defined encoding.");
            // Encoding-1 candidates are skipped even when they appear in constraints.
            if (candidateRange.encoding != 1 && isCandidateValid(rangeToResolve, candidateRange, constraints)) {
                return candidateRange;
            }
        }
        return null;
    }

    /**
     * Tolerates null.
     */
    public static void disposeAdView(AdView adView) {
        // The view is hidden after a() runs, so a disposed banner takes no layout space.
        if (adView != null) {
            adView.a();
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * The second null check inside the lock stops two threads from both creating the instance.
     * AppPreferences.init(context) runs only with that first creation.
     */
    public static AdController getInstance(Context context) {
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) {
                    // Kind 0 leaves target null, so showAd takes the load path until an
                    // interstitial is held in target.
                    instance = new AdController(0);
                    AppPreferences.init(context);
                }
            }
        }
        return instance;
    }

    /**
     * With the purchased preference set, the banner is hidden and nothing is requested. Otherwise
     * a request built from Holder(18) is sent through b(adRequest), with BannerAdListener attached
     * first so it is in place when the request starts.
     */
    public static void loadBannerAd(AdView adView) {
        if (AppPreferences.getBoolean("purchased")) {
            adView.setVisibility(View.GONE);
        } else {
            Holder holder = new Holder(18);
            AdRequestData adRequest = new AdRequestData(holder);
            Log.i("AdManagerTAG", "initBannerAd: <---BannerAd Init--->");
            adView.setAdListener(new BannerAdListener(adView));
            adView.b(adRequest);
        }
    }

    /**
     * Without a purchase, a non-null view only gets d() and stays visible; after a purchase it
     * goes through disposeAdView, which also hides it. A null view is ignored on both paths.
     */
    public static void releaseBannerAd(AdView adView) {
        if (!AppPreferences.getBoolean("purchased")) {
            if (adView != null) {
                adView.d();
                return;
            }
            return;
        }
        disposeAdView(adView);
    }


    /**
     * Narrows backwardsCompatibleSet in place to its intersection with the profiles' constraints
     * for the given range; an empty constraint set from the profiles leaves it unchanged. Example:
     * existing {A, B} with profile {B, C} leaves {B}; with profile {C} retainAll empties the
     * caller's set and then the exception is thrown, its message listing the prior contents from
     * the copy taken first.
     */
    public static void updateConstraints(HashSet backwardsCompatibleSet, DynamicRange constraints, Holder dynamicRangeResolver) {
        Preconditions.checkState(!backwardsCompatibleSet.isEmpty(), "Cannot update already-empty constraints.");
        // dynamicRangeResolver.value must be a RangeProfiles, or the cast throws.
        Set allSubtypes = ((RangeProfiles) dynamicRangeResolver.value).constraintsFor(constraints);
        if (!allSubtypes.isEmpty()) {
            HashSet prevConstraints = new HashSet<>(backwardsCompatibleSet);
            backwardsCompatibleSet.retainAll(allSubtypes);
            if (backwardsCompatibleSet.isEmpty()) {
                throw new IllegalArgumentException("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " + constraints + "\nConstraints:\n  " + TextUtils.join("\n  ", allSubtypes) + "\nExisting constraints:\n  " + TextUtils.join("\n  ", prevConstraints));
            }
        }
    }

    /**
     * Needs a non-null state to lock on, such as the lock from the Context constructor.
     * Disconnects and clears target, then flushes pending Binder commands from this thread; a
     * second call finds target null and does nothing.
     */
    public static void release(AdController adController) {
        Object obj = adController.state;
        synchronized (obj) {
            BaseClient client = (E4_2) adController.target;
            if (client != null) {
                client.disconnect();
                adController.target = null;
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * Kind 3 only. A null request counts as success. Both removals run before the check, so a
     * request in both sets leaves both, and it is cleared only if either held it; false means this
     * tracker did not hold it and it was left untouched.
     */
    public boolean discard(TrackedRequest req) {
        if (req == null) {
            return true;
        }
        boolean removedFromRunning = ((Set) this.target).remove(req);
        boolean removedFromWaiting = ((HashSet) this.state).remove(req);
        boolean found = removedFromRunning || removedFromWaiting;
        if (found) {
            req.clear();
        }
        return found;
    }

    public void loadInterstitial(Activity activity) {
        // A load starts only when none is flagged and no interstitial is held; flag is set before
        // Interstitial.load, so repeat calls made meanwhile do nothing.
        if (!this.flag && this.target == null) {
            this.flag = true;
            Holder holder = new Holder(18);
            AdRequestData adRequest = new AdRequestData(holder);
            String adUnitId = activity.getResources().getString(R.string.adsense_intertitlal_unit_id);
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this);

            Interstitial.load(activity, adUnitId, adRequest, loadCallback);
        }
    }

    /**
     * The loop body runs for position 0 only, so one AE is built from values[0], target, state and
     * flag; values needs at least one element. With length 1 and capacity 4 the Arrays.copyOf
     * branch is not taken, and It.w receives a count of 1.
     */
    @Override
    public Zt h(int index, Ng group, int[] values) {
        JE je = (JE) this.target;
        zE selector = new zE(je);
        Object[] copyOf = new Object[4];
        int length = 0;
        for (int position = 0; position <= 0; position++) {
            int value = values[position];
            DE de = (DE) this.state;
            AE ae = new AE(index, group, position, de, value, this.flag, selector);
            length++;
            int length2 = copyOf.length;
            if (length2 < length) {
                copyOf = Arrays.copyOf(copyOf, Ct.f(length2, length));
            }
            copyOf[length - 1] = ae;
        }
        return It.w(length, copyOf);
    }

    /**
     * Kind 1 sends "Internal error: " plus the throwable's message to the callback with
     * transaction code 2, giving "Internal error: null" for a message-less throwable; a
     * RemoteException goes to cc.e instead of propagating. Other kinds act only when vq.k() is
     * true: d0 gets the throwable, c0(false) is called, vq goes to yq.a, and yq.g() follows when
     * flag is set.
     */
    @Override
    public void z(Throwable th) {
        switch (this.kind) {
            case 1:
                try {
                    ea callback = (ea) this.target;
                    String message = "Internal error: " + th.getMessage();
                    RemoteStub stub = (ca) callback;
                    Parcel parcel = stub.obtainData();
                    parcel.writeString(message);
                    stub.transact(parcel, 2);
                } catch (RemoteException e) {
                    cc.e("", e);
                }
                return;
            default:
                Vq vq = (Vq) this.state;
                if (vq.k()) {
                    vq.d0(th);
                    vq.c0(false);
                    Yq yq = (Yq) this.target;
                    yq.a(vq);
                    if (this.flag) {
                        yq.g();
                        return;
                    }
                    return;
                }
                return;
        }
    }


    /**
     * Kind 1 requires result to be an ArrayList of Uri. It is written as a typed list with
     * transaction code 1 before any pinging, so a RemoteException from transact skips all pings.
     * The other kinds call c0(true) where z calls c0(false).
     */
    @Override
    public void i(Object result) {

        switch (this.kind) {
            case 1: {
                SignalRequest signals = (SignalRequest) this.state;
                ArrayList list = (ArrayList) result;
                try {
                    RemoteStub stub = (ca) this.target;
                    Parcel parcel = stub.obtainData();
                    parcel.writeTypedList(list);
                    stub.transact(parcel, 1);
                    // Pinging happens when pingEnabled or flag is true.
                    if (!signals.pingEnabled && !this.flag) {
                        return;
                    }
                    for (Uri uri : (ArrayList<Uri>) list) {
                        String url;
                        // Matching URIs are pinged with queryParam set to "1"; others are pinged
                        // unchanged only when the AdSettings flag S5_2.u6_2 is true, else skipped.
                        if (SignalRequest.shouldTag(uri, signals.matchPatterns, signals.skipPatterns)) {
                            url = SignalRequest.withParam(uri, signals.queryParam, "1").toString();
                        } else {
                            if (!(Boolean) AdSettings.instance.flags.a(S5_2.u6_2)) {
                                continue;
                            }
                            url = uri.toString();
                        }
                        signals.pinger.a(url, null);
                    }
                } catch (RemoteException e) {
                    cc.e("", e);
                }
                return;
            }
            default:
                Vq vq = (Vq) this.state;
                vq.c0(true);
                Yq yq = (Yq) this.target;
                yq.a(vq);
                if (this.flag) {
                    yq.g();
                    return;
                }
                return;
        }
    }

    /**
     * Must run while the lifecycle is still INITIALIZED. The registry observer is added once, and
     * a second attach throws. flag then stops performRestore from attaching again.
     */
    public void performAttach() {
        StateOwner owner = (StateOwner) this.target;
        androidx.lifecycle.t_2 lifecycle = owner.getLifecycle();
        if (lifecycle.c != androidx.lifecycle.m_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        }
        // The Recreator is added before the attached check, so a second call still adds one before
        // throwing.
        lifecycle.a(new Recreator(owner));
        StateRegistry registry = (StateRegistry) this.state;
        if (!registry.attached) {
            lifecycle.a(new androidx.activity.d_2(registry, 2));
            registry.attached = true;
            this.flag = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already attached.".toString());
    }

    /**
     * Attaches first when flag is false. Then the lifecycle must be before STARTED, the registry
     * attached and not yet restored, checked in that order, each failure with its own
     * IllegalStateException. The nested bundle is read under the key performSave writes, so a null
     * or unrelated bundle restores as null.
     */
    public void performRestore(Bundle bundle) {
        if (!this.flag) {
            performAttach();
        }
        androidx.lifecycle.t_2 lifecycle = ((StateOwner) this.target).getLifecycle();
        if (!(lifecycle.c.compareTo(androidx.lifecycle.m_2.STARTED) >= 0)) {
            StateRegistry registry = (StateRegistry) this.state;
            if (registry.attached) {
                if (!registry.restored) {
                    registry.restoredState = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
                    registry.restored = true;
                    return;
                }
                throw new IllegalStateException("SavedStateRegistry was already restored.".toString());
            }
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).".toString());
        }
        throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.c);
    }

    public void performSave(Bundle bundle) {

        // A null outBundle throws before anything is read.
        Intrinsics.checkNotNullParameter(bundle, "outBundle");
        StateRegistry registry = (StateRegistry) this.state;
        // Restored entries go in first and each provider's saveState then goes in under its key,
        // so fresh state overwrites a restored entry of the same key while restored keys with no
        // provider are kept. Example: restored {a, b} and a provider for a give {a: new, b:
        // restored}.
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = (Bundle) registry.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        IterableMap providers = (IterableMap) registry.providers;
        MapIterator iterator = new MapIterator(providers);
        providers.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            bundle2.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
        }
        // An empty result writes nothing, so a later performRestore reads null.
        if (!bundle2.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
        }
    }

    public void cancelAll() {
        // Kind 3 only. Requests already complete or cleared are skipped; the rest are cleared,
        // then begun again when not paused or moved to the waiting set when paused.
        for (TrackedRequest req : (ArrayList<TrackedRequest>) Lists.snapshot((Set) this.target)) {
            if (!req.isComplete() && !req.isCleared()) {
                req.clear();
                if (!this.flag) {
                    req.begin();
                } else {
                    ((HashSet) this.state).add(req);
                }
            }
        }
    }


    /**
     * activity must be an AdActivity, and a MainActivity for the UI tasks, or a cast throws. With
     * a purchase only UiTask(0, 2, ...) is posted on the UI thread. Without one, a held
     * interstitial is shown and given a content callback bridged to InterstitialShowCallback; with
     * none held, UiTask(3, 2, ...) is posted, a load starts and result 3 goes to EventLog.
     */
    public void showAd(Activity activity) {

        AppPreferences.init(activity);
        currentActivity = (AdActivity) activity;
        if (!AppPreferences.getBoolean("purchased")) {
            currentActivity = (AdActivity) activity;
            if (this.target != null) {
                InterstitialShowCallback showCallback = new InterstitialShowCallback(this, activity);

                ((Interstitial) this.target).show(activity);
                // The held object must be an m8 as well as an Interstitial; a null c means no
                // content callback is attached.
                m8 loadedAd = (m8) this.target;
                try {
                    AdClientProxy client = loadedAd.c;
                    if (client != null) {
                        client.setContentCallback(new ContentCallbackBridge(showCallback));
                    }
                } catch (RemoteException e) {
                    cc.i("#007 Could not call remote method.", e);
                }
                return;
            } else {
                MainActivity mainActivity = (MainActivity) currentActivity;
                mainActivity.runOnUiThread(new UiTask(3, 2, mainActivity));
                loadInterstitial(activity);
                EventLog.logInterstitialResult(activity, 3);
                return;
            }
        }
        MainActivity mainActivity2 = (MainActivity) currentActivity;
        mainActivity2.runOnUiThread(new UiTask(0, 2, mainActivity2));
    }

    @Override
    public String toString() {
        // Only kind 3 adds the request count and paused state.
        switch (this.kind) {
            case 3:
                return super.toString() + "{numRequests=" + ((Set) this.target).size() + ", isPaused=" + this.flag + "}";
            default:
                return super.toString();
        }
    }
}
