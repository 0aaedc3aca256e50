// Stand-in for OkHttp's Callback: told how an enqueued call ended.
package app.http;

import java.io.IOException;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, IOException e);
}
