// Stand-in for the Mobile Ads request client: requests answer with an empty ad response.
package adclient;

import java.util.function.Supplier;

public final class AdClient {
    public Object adContext;

    public Call requestAd(Object context, Object request, String format, Object extras, Object listener) {
        return new Call(() -> new com.google.android.gms.internal.ads.jv(format));
    }

    /** One ad request and its response. */
    public static final class Call {
        public final Supplier<Object> response;

        Call(Supplier<Object> response) {
            this.response = response;
        }
    }
}
