// Stand-in for AndroidX LiveData: holds the latest value.
package androidx.lifecycle;

public class y_2 {
    public volatile Object value;

    public Object d() {
        return value;
    }
}
