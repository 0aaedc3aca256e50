// Stand-in for the Mobile Ads settings singleton that reads feature flags.
package adclient;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final FlagReader flags = new FlagReader();
}
