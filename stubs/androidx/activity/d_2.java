// Stand-in for an AndroidX activity lifecycle observer, picked by kind; the stand-in registries need no event.
package androidx.activity;

import androidx.lifecycle.l_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

public class d_2 implements p_2 {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void c(r_2 owner, l_2 event) {
    }
}
