// Stand-in for the Kotlin lambda base class: hands on to kotlin-stdlib's Lambda, which keeps the arity.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class ArityFunction extends Lambda {
    public ArityFunction(int arity) {
        super(arity);
    }
}
