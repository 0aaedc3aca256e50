// Stand-in for OkHttp's RealCall: one request on one client, sent through okhttp3.Call.
package httpcall;

import java.io.IOException;

import app.http.Call;
import app.http.Callback;
import app.http.Response;
import httpclient.HttpClient;
import netrequest.Request;

public class HttpCall implements Call {
    private final okhttp3.Call call;

    public HttpCall(HttpClient client, Request request) {
        this.call = client.okHttpClient.newCall(request.request);
    }

    /** OkHttp runs the call on its dispatcher's threads and calls back there. */
    @Override
    public void enqueue(Callback callback) {
        HttpCall self = this;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(self, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                try (okhttp3.Response closing = response) {
                    callback.onResponse(self, new Response(closing.message()));
                }
            }
        });
    }
}
