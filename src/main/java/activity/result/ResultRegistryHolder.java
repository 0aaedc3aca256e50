/*
 * Holds one mutable registry reference, which is null until something assigns it.
 */
package activity.result;

import androidx.activity.k_2;

public final class ResultRegistryHolder {
    public k_2 registry;
}
