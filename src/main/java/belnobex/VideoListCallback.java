package belnobex;

/**
 * The screen behind VideoListAdapter. Callers cast it to VideoSelection to play or download.
 */
public interface VideoListCallback {
}
