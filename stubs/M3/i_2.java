// Stand-in for the Play store service connection: pending requests e under lock f, the bind count
// k, the logger b and the handler a() that runs its steps.
package M3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class i_2 {
    public final Context context;
    public final A1.a_2 b = new A1.a_2("ServiceConnectionImpl");
    public final List e = new ArrayList();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    public boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public i_2(Context context) {
        this.context = context;
    }

    public Handler a() {
        return handler;
    }
}
