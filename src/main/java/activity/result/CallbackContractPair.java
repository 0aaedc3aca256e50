/*
 * Pairs a result callback with its contract; the lifecycle observer stores one of these under a
 * registry key.
 */
package activity.result;

import contract.Preconditions;

public final class CallbackContractPair {
    public final ActivityResultCallback callback;
    public final Preconditions contract;

    public CallbackContractPair(ActivityResultCallback callback, Preconditions contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
