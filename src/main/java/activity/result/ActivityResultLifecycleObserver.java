/*
 * Binds a callback and contract to a registry key while a lifecycle owner is started, and on start
 * hands over any result already held for that key. Events other than start, stop and destroy are
 * ignored.
 */
package activity.result;

import android.os.Bundle;

import androidx.activity.k_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

import bundles.BundleHelper;

import contract.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements p_2 {
    public final k_2 registry;
    public final Preconditions contract;
    public final String key;
    public final ActivityResultCallback callback;

    public ActivityResultLifecycleObserver(k_2 registry, String key, ActivityResultCallback callback, Preconditions contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void c(r_2 owner, l_2 event) {
        k_2 registry = this.registry;
        String str = this.key;
        ActivityResultCallback activityResultCallback = this.callback;
        Preconditions preconditions = this.contract;
        l_2 startEvent = l_2.ON_START;
        // The map is read once; ON_START puts the pair into it and ON_STOP takes it out, so it
        // holds this callback only between those two events.
        Map map = registry.e;
        if (startEvent == event) {
            map.put(str, new CallbackContractPair(activityResultCallback, preconditions));
            LinkedHashMap linkedHashMap = registry.f;
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                // The value is removed before the callback runs, so a later ON_START for the same
                // key does not deliver it again; it reaches the callback as stored, without
                // parsing.
                linkedHashMap.remove(str);
                activityResultCallback.onActivityResult(obj);
            }
            // A result delivered while no observer was started waits in the bundle
            Bundle bundle = registry.g;
            ActivityResult activityResult = (ActivityResult) BundleHelper.getParcelable(str, bundle);
            if (activityResult != null) {
                bundle.remove(str);
                int i = activityResult.resultCode;
                // Unlike the earlier value, this one goes through the contract, which turns the
                // saved code and Intent into the callback's input.
                activityResultCallback.onActivityResult(preconditions.parseResult(activityResult.data, i));
            }
        } else if (l_2.ON_STOP == event) {
            map.remove(str);
        } else if (l_2.ON_DESTROY == event) {
            registry.e(str);
        }
    }
}
