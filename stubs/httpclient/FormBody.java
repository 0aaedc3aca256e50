// Stand-in for OkHttp's FormBody: url-encoded form fields, handed on to okhttp3.FormBody.
package httpclient;

import java.util.ArrayList;

public class FormBody {
    public final okhttp3.FormBody body;

    public FormBody(ArrayList names, ArrayList values) {
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.addEncoded(String.valueOf(names.get(i)), String.valueOf(values.get(i)));
        }
        this.body = builder.build();
    }
}
