// Stand-in for the consent platform's per-app component: the providers the form presenter uses.
package consent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import support.InstanceHolder;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Object statusProvider;
    public final Object formSourceProvider;
    public final Object appHolder;
    public final Object executorProvider;
    public final Object mainHandlerProvider;
    public final Object scheduler = new Scheduler();
    public final Object settingsProvider;

    private ConsentComponent(Context app) {
        d3.d_2 platform = d3.d_2.c(app);
        statusProvider = LazyProvider.of(new ConsentStatus((ConsentInfo) ((d3.P_2) platform.Z).c()));
        formSourceProvider = LazyProvider.of(new FormSource(this));
        appHolder = new InstanceHolder(app);
        executorProvider = LazyProvider.of(platform.V);
        mainHandlerProvider = LazyProvider.of(new Handler(Looper.getMainLooper()));
        settingsProvider = LazyProvider.of(app.getSharedPreferences("consent_settings", Context.MODE_PRIVATE));
    }

    public static synchronized ConsentComponent from(Activity activity) {
        if (instance == null) {
            instance = new ConsentComponent(activity.getApplicationContext());
        }
        return instance;
    }
}
