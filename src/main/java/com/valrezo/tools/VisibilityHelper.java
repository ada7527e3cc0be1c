package com.valrezo.tools;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Whether the app's screens are visible (as the process lifecycle it observes tells); instance is null until the helper is made. */
public final class VisibilityHelper implements DefaultLifecycleObserver {
    public static VisibilityHelper instance;
    public boolean isVisible;

    @Override
    public void onStart(LifecycleOwner owner) {
        isVisible = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        isVisible = false;
    }
}
