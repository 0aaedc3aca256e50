// Stand-in for the Mobile Ads bridge from the ad client to a FullScreenContentCallback.
package adclient;

public final class ContentCallbackBridge {
    public final r2.p_2 callback;

    public ContentCallbackBridge(r2.p_2 callback) {
        this.callback = callback;
    }

    public void showed() {
        callback.g();
    }

    public void impression() {
        callback.e();
    }

    public void dismissed() {
        callback.b();
    }

    public void failedToShow() {
        callback.d();
    }
}
