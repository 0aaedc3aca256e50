// Stand-in for AndroidX EmojiCompat's metadata reader (merged under this name): the metadata stays in the font buffer.
package android.support.v4.media.session;

import java.nio.ByteBuffer;

public final class b_2 {
    private b_2() {
    }

    public static Object m(ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
