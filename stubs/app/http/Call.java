// Stand-in for OkHttp's Call: a request that can be sent asynchronously.
package app.http;

public interface Call {
    void enqueue(Callback callback);
}
