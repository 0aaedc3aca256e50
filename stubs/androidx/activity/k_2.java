// Stand-in for AndroidX ActivityResultRegistry: request codes per key, launching, and result delivery.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import activity.result.ActivityResult;
import activity.result.ActivityResultCallback;
import activity.result.ActivityResultLifecycleObserver;
import activity.result.CallbackContractPair;
import activity.result.LifecycleContainer;
import activity.result.RegisteredResultLauncher;
import activity.result.RequestCodeGenerator;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;
import contract.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class k_2 {
    // request code -> key, key -> request code, key -> lifecycle container
    public final LinkedHashMap a = new LinkedHashMap();
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap c = new LinkedHashMap();
    // keys launched and waiting for their result
    public final ArrayList d = new ArrayList();
    // key -> callback and contract, present while the observer is started
    public final Map e = new LinkedHashMap();
    // parsed and raw results waiting for a started observer
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();
    private final Activity activity;

    public k_2(Activity activity) {
        this.activity = activity;
    }

    public RegisteredResultLauncher register(String key, r_2 owner, Preconditions contract, ActivityResultCallback callback) {
        if (!b.containsKey(key)) {
            int requestCode = ((Number) RequestCodeGenerator.INSTANCE.invoke()).intValue();
            while (a.containsKey(requestCode)) {
                requestCode = ((Number) RequestCodeGenerator.INSTANCE.invoke()).intValue();
            }
            a.put(requestCode, key);
            b.put(key, requestCode);
        }
        t_2 lifecycle = owner.getLifecycle();
        LifecycleContainer container = (LifecycleContainer) c.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
            c.put(key, container);
        }
        ActivityResultLifecycleObserver observer = new ActivityResultLifecycleObserver(this, key, callback, contract);
        container.observers.add(observer);
        lifecycle.a(observer);
        return new RegisteredResultLauncher(this, key, contract);
    }

    // Starts the contract's intent; the result comes back through dispatchResult.
    public void b(int requestCode, Preconditions contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    // Forgets the key; a key still waiting for its result keeps its request code.
    public void e(String key) {
        if (!d.contains(key)) {
            Object requestCode = b.remove(key);
            if (requestCode != null) {
                a.remove(requestCode);
            }
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
        LifecycleContainer container = (LifecycleContainer) c.remove(key);
        if (container != null) {
            for (Object observer : container.observers) {
                container.lifecycle.b((p_2) observer);
            }
            container.observers.clear();
        }
    }

    // False when the request code is not one of this registry's.
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) a.get(requestCode);
        if (key == null) {
            return false;
        }
        boolean launched = d.remove(key);
        CallbackContractPair pair = (CallbackContractPair) e.get(key);
        if (pair != null && launched) {
            pair.callback.onActivityResult(pair.contract.parseResult(data, resultCode));
        } else {
            f.remove(key);
            g.putParcelable(key, new ActivityResult(data, resultCode));
        }
        return true;
    }
}
