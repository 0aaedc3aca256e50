// Stand-in for a Mobile Ads click-signal request (merged into this package): URLs to tag and ping.
package app.purchase.billing;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class SignalRequest {
    public boolean pingEnabled;
    public List<String> matchPatterns = new ArrayList<>();
    public List<String> skipPatterns = new ArrayList<>();
    public String queryParam;
    public Pinger pinger;

    /** Sends a ping to a URL. */
    public interface Pinger {
        void a(String url, Object headers);
    }

    /** True when the URL contains a match pattern and no skip pattern. */
    public static boolean shouldTag(Uri uri, List<String> matchPatterns, List<String> skipPatterns) {
        String url = uri.toString();
        for (String skip : skipPatterns) {
            if (url.contains(skip)) {
                return false;
            }
        }
        for (String match : matchPatterns) {
            if (url.contains(match)) {
                return true;
            }
        }
        return false;
    }

    public static Uri withParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
