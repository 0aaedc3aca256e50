/*
 * Keeps the registry and key it was built with as final fields on an i1_2 subclass, and declares
 * no methods of its own.
 */
package activity.result;

import androidx.activity.k_2;

import com.google.android.gms.internal.measurement.i1_2;

import contract.Preconditions;

public final class ContractLauncherStub extends i1_2 {
    public final k_2 registry;
    public final String key;

    public ContractLauncherStub(k_2 registry, String key, Preconditions contract) {
        this.registry = registry;
        this.key = key;
    }
}
