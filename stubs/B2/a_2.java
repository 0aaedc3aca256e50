// Stand-in for the Mobile Ads InterstitialAd type that load callbacks receive.
package B2;

public abstract class a_2 extends interstitial.Interstitial {
}
