// Stand-in for the Mobile Ads InterstitialAdLoadCallback: c on failure, f with the loaded ad.
package B2;

public abstract class b_2 {
    public void c(r2.h error) {
    }

    public void f(Object ad) {
    }
}
