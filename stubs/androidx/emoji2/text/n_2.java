// Stand-in for AndroidX EmojiCompat's font loader: fetches the emoji font and reports to its callback.
package androidx.emoji2.text;

import android.content.Context;

public abstract class n_2 {
    public Context T;
    public v4.Request V;
    /** Lock guarding a0. */
    public final Object W = new Object();
    /** Callback told of the loaded font, null once loading is over or cancelled. */
    public loading.Logger a0;

    /** Ends loading and releases what it held. */
    public abstract void a();

    /** Fetches the font. */
    public abstract fonts.FontResult d();
}
