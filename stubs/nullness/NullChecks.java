// Stand-in for Kotlin's parameter null check: hands on to kotlin-stdlib's Intrinsics.
package nullness;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
