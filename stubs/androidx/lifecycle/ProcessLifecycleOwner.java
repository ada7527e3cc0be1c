// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (sInstance = the owner, mRegistry = its lifecycle): the app
// is started while one of its activities is.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valrezo.tools.BaseApplication;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
    private int started;

    private ProcessLifecycleOwner() {
        BaseApplication.instance.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) mRegistry.setStarted(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The process stops here as soon as the count reaches zero, while the real
        // ProcessLifecycleOwner delays the stop so a configuration change doesn't trigger one.
        if (--started == 0) mRegistry.setStarted(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
