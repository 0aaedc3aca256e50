// Stand-in for OkHttp's HttpUrl.Builder: parses a URL, alone or against a base.
package httpclient;

import okhttp3.HttpUrl;

public class UrlBuilder {
    private HttpUrl url;

    public UrlBuilder parse(HttpUrl base, String input) {
        HttpUrl parsed = base != null ? base.resolve(input) : HttpUrl.get(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = parsed;
        return this;
    }

    public HttpUrl build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return url;
    }
}
