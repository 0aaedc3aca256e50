// Stand-in for AndroidX ActivityRecreator's lifecycle callbacks: watches the activity being recreated.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every hook here but onActivityDestroyed is empty, while the callbacks of ActivityRecreator
     * also track when the watched activity starts and pauses.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    // The watched activity is gone: forget it.
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
