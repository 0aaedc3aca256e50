package belnobex;

/**
 * Marks the screen that AdController calls back into once the interstitial step is over.
 */
public interface AdActivity {
}
