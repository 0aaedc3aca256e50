// Stand-in for AndroidX Lifecycle.State: ordered so that compareTo tells "at least".
package androidx.lifecycle;

public enum m_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
