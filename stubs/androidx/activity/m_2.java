// Stand-in for AndroidX ComponentActivity: a plain Activity with a lifecycle and an activity-result registry.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import activity.result.ActivityResultCallback;
import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;
import contract.Preconditions;

public class m_2 extends Activity implements r_2 {
    private final t_2 lifecycle = new t_2(this);
    private final k_2 resultRegistry = new k_2(this);
    private int nextLocalKey;

    @Override
    public t_2 getLifecycle() {
        return lifecycle;
    }

    // Registers a launcher whose results reach callback while this screen is started.
    public d.g_2 l(ActivityResultCallback callback, Preconditions contract) {
        // AndroidX throws when registering after the screen has started, while this stub's
        // registry accepts any lifecycle state.
        return resultRegistry.register("activity_rq#" + nextLocalKey++, this, contract, callback);
    }

    // The default back action, used when nothing else handles Back.
    public static void h(m_2 activity) {
        activity.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike AndroidX, this stub restores no registry state here, so results pending across
        // recreation miss their callbacks.
        super.onCreate(savedInstanceState);
        lifecycle.d(l_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.d(l_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.d(l_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.d(l_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.d(l_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.d(l_2.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
