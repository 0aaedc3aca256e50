// Stand-in for a Mobile Ads shared service singleton that SwitchingProvider hands to a loader.
package belnobex;

public final class SharedService {
    private static final SharedService INSTANCE = new SharedService();

    public static SharedService getInstance() {
        return INSTANCE;
    }
}
