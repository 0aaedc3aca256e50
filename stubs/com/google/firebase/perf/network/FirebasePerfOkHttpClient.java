// Stand-in for Firebase Performance's OkHttp wrapper: the call is enqueued as is, untraced.
package com.google.firebase.perf.network;

import app.http.Call;
import app.http.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
