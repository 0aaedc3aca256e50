package belnobex;

/**
 * Called by the audio list's top buttons before they act. Nothing else is tied to a tap yet.
 */
public final class ClickEvents {
    public static void onButtonClick() {
    }
}
