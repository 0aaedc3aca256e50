package belnobex;

/**
 * Outcome of one VideoDownloadTask run, handed to onPostExecute.
 */
public final class DownloadResult {
    public final boolean success;
    public final boolean timedOut;

    public DownloadResult(boolean success, boolean timedOut) {
        this.success = success;
        this.timedOut = timedOut;
    }
}
