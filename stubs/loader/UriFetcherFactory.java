// Stand-in for Glide's local Uri fetcher factory.
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createLocalUriFetcher(Uri uri);
}
