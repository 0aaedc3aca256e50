// Stand-in for Glide's Request: a load that can be begun, cleared and asked about.
package request;

public interface TrackedRequest {
    void begin();

    void clear();

    boolean isComplete();

    boolean isCleared();
}
