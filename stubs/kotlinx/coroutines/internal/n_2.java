// Stand-in for a Kotlin string-building helper: appends the two parts and returns the text.
package kotlinx.coroutines.internal;

public final class n_2 {
    private n_2() {
    }

    public static String b(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
