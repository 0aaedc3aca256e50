/*
 * Supplies a random request code through a shared no-argument Kotlin function instance.
 */
package activity.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    // Random request code above the 16-bit range
    @Override
    public final Object invoke() {
        // nextInt(2147418112) gives 0 to 2147418111; adding 65536 yields 65536 to 2147483647, so
        // the sum never overflows an int.
        return Random.Default.nextInt(2147418112) + 65536;
    }

    public RequestCodeGenerator(int arity) {
        super(arity);
    }
}
