// Stand-in for AndroidX ActivityResultCallback as the app implements it (p); the registry calls onActivityResult.
package d;

import activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback {
    void p(Object result);

    @Override
    default void onActivityResult(Object result) {
        p(result);
    }
}
