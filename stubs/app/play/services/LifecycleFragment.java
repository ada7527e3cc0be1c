// Stand-in for Play services' LifecycleFragment interface.
package app.play.services;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    void addCallback(String tag, LifecycleCallback callback);

    LifecycleCallback getCallback(Class cls, String tag);

    Activity getHostActivity();
}
