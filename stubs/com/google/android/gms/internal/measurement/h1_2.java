// Stand-in for a builder merged under this name: product details params (T details, U offer
// token) and form body fields (kind 5: encoded names T and values U, encoded by OkHttp).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class h1_2 {
    public Object T;
    public Object U;

    public h1_2() {
    }

    public h1_2(int kind) {
        this.T = new ArrayList();
        this.U = new ArrayList();
    }

    /** Adds a form field. */
    public void g(String name, String value) {
        okhttp3.FormBody field = new okhttp3.FormBody.Builder().add(name, value).build();
        ((ArrayList) T).add(field.encodedName(0));
        ((ArrayList) U).add(field.encodedValue(0));
    }
}
