// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (renamed; k = the owner, h = its lifecycle): the app is
// started while one of its activities is.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valrezo.tools.BaseApplication;

public final class d0_2 implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final d0_2 k = new d0_2();
    public final LifecycleRegistry h = new LifecycleRegistry(this);
    private int started;

    private d0_2() {
        BaseApplication.instance.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) h.setStarted(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) h.setStarted(false);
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
