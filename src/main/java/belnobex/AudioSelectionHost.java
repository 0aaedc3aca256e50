package belnobex;

/**
 * The screen behind AudioAdapter. Callers cast it to AudioSelection to start a download.
 */
public interface AudioSelectionHost {
}
