/*
 * Launches a contract under a registry key: it looks up the key's request code, records the key in
 * a list, and takes the key back out if the launch throws.
 */
package activity.result;

import androidx.activity.k_2;

import d.g_2;

import contract.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredResultLauncher extends g_2 {
    public final Preconditions contract;
    public final k_2 registry;
    public final String key;

    public RegisteredResultLauncher(k_2 registry, String key, Preconditions contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }


    public final void launch2(Object obj) {
        k_2 registry = this.registry;
        LinkedHashMap linkedHashMap = registry.b;
        String str = this.key;
        Object requestCode = linkedHashMap.get(str);
        Preconditions preconditions = this.contract;
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + preconditions + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // The stored value has to be a Number; its int value is the request code passed to the
        // launch.
        int intValue = ((Number) requestCode).intValue();
        ArrayList launchedKeys = registry.d;
        // The key is added before the call, so it is listed while registry.b runs; on any
        // exception one copy of it is removed and the exception rethrown, because ArrayList.remove
        // drops only the first match.
        launchedKeys.add(str);
        try {
            registry.b(intValue, preconditions, obj);
        } catch (Exception e) {
            launchedKeys.remove(str);
            throw e;
        }
    }
}
