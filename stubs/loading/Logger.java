// Stand-in for AndroidX EmojiCompat's load callback: the metadata loaded, or the failure.
package loading;

public interface Logger {
    void onLoaded(Object metadata);

    void onFailed(Throwable throwable);
}
