// Stand-in for the Mobile Ads AdRequest built from its builder.
package adrequest;

import consent.Holder;

public final class AdRequestData {
    public final Holder builder;

    public AdRequestData(Holder builder) {
        this.builder = builder;
    }
}
