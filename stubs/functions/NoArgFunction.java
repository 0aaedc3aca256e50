// Stand-in for Kotlin's Function0: the kotlin-stdlib interface itself (invoke()).
package functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
