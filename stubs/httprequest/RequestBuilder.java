// Stand-in for OkHttp's Request.Builder: the URL, method and body of a request.
package httprequest;

import httpclient.FormBody;
import okhttp3.HttpUrl;

public class RequestBuilder {
    public HttpUrl url;
    public String method = "GET";
    public FormBody body;

    public RequestBuilder method(String method, FormBody body) {
        this.method = method;
        this.body = body;
        return this;
    }
}
