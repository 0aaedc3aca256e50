// Stand-in for AndroidX SavedStateRegistryOwner: a lifecycle owner with saved state.
package statesave;

public interface StateOwner extends androidx.lifecycle.r_2 {
}
