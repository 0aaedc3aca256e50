// Stand-in for OkHttp's Request: built from a RequestBuilder into an okhttp3.Request.
package netrequest;

import httprequest.RequestBuilder;

public class Request {
    public final okhttp3.Request request;

    public Request(RequestBuilder builder) {
        this.request = new okhttp3.Request.Builder()
                .url(builder.url)
                .method(builder.method, builder.body != null ? builder.body.body : null)
                .build();
    }
}
