// Stand-in for Kotlin's default Random: hands on to kotlin-stdlib's Random.Default.
package random;

import kotlin.random.Random;

public final class RandomSource {
    public static final Random defaultInstance = Random.Default;

    private RandomSource() {
    }
}
