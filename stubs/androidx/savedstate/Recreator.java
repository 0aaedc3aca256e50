// Stand-in for AndroidX savedstate Recreator: nothing to recreate here, so it drops itself once created.
package androidx.savedstate;

import androidx.lifecycle.l_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

import statesave.StateOwner;

public class Recreator implements p_2 {
    public final StateOwner owner;

    public Recreator(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    public void c(r_2 source, l_2 event) {
        if (event == l_2.ON_CREATE) {
            source.getLifecycle().b(this);
        }
    }
}
