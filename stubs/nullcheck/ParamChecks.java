// Stand-in for Kotlin's parameter null check: hands on to kotlin-stdlib's Intrinsics.
package nullcheck;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
