package activity.result;

import contract.Preconditions;

/**
 * Callback and contract stored together per key while an observer is started.
 */
public final class CallbackContractPair {
    public final ActivityResultCallback callback;
    public final Preconditions contract;

    public CallbackContractPair(ActivityResultCallback activityResultCallback, Preconditions preconditions) {
        this.callback = activityResultCallback;
        this.contract = preconditions;
    }
}
