// Stand-in for the AndroidX font-fetch result: a status code and the font file's Uri.
package fonts;

import android.net.Uri;

public class FontResult {
    /** 0 when the font was found. */
    public int resultCode;
    public Uri uri;
}
