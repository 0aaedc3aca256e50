package activity.result;

import registry.ResultRegistry;

/**
 * Mutable holder. registry is null until someone assigns it.
 */
public final class ResultRegistryHolder {
    public ResultRegistry registry;
}
