// Stand-in for Glide's RequestListener: told of each loaded resource, on the main thread, before its view gets it.
package request;

public interface RequestListener {
    void onResourceReady(Object resource);
}
