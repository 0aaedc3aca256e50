/*
 * Pairs a t_2 lifecycle with a list of observers that starts empty.
 */
package activity.result;

import androidx.lifecycle.t_2;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final t_2 lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleContainer(t_2 lifecycle) {
        this.lifecycle = lifecycle;
    }
}
