// Stand-in for Play Billing's query timeout: reports a timed-out purchases query to its listener.
package D;

import java.util.ArrayList;

public final class e_2 implements Runnable {
    public final A1.c_2 client;
    public final int kind;
    public final com.google.android.gms.internal.ads.oF listener;

    public e_2(A1.c_2 client, int kind, com.google.android.gms.internal.ads.oF listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        A1.g_2 result = new A1.g_2(-3, "Timeout communicating with service.");
        client.t(24, 9, result);
        listener.j(result, new ArrayList());
    }
}
