// Stand-in for Play Billing's check that each product details params entry is set.
package A1;

import java.util.Objects;
import java.util.function.Consumer;

public final class A_2 implements Consumer {
    @Override
    public void accept(Object params) {
        Objects.requireNonNull(params, "ProductDetailsParams cannot be null.");
    }
}
