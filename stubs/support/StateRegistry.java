// Stand-in for AndroidX SavedStateRegistry: attach/restore flags, the restored bundle and the providers.
package support;

public class StateRegistry {
    public boolean attached;
    public boolean restored;
    public Object restoredState;
    public Object providers = new collect.IterableMap();
}
