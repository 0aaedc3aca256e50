// Stand-in for AndroidX Lifecycle.Event: the events a lifecycle sends to its observers.
package androidx.lifecycle;

public enum l_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
