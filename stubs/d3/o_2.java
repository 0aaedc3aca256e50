// Stand-in for the consent platform's form component: its executor b, the loaded form c and the
// privacy options form d.
package d3;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public final Executor b;
    public final AtomicReference c = new AtomicReference();
    public final AtomicReference d = new AtomicReference();
    final l_2 form = new l_2();

    public o_2(Executor executor) {
        this.b = executor;
    }
}
