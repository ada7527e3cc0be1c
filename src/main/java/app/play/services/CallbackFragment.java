/*
 * Fragment that hosts lifecycle callbacks keyed by string tag and forwards its lifecycle events,
 * activity results and dumps to every registered callback. It records how far its lifecycle has
 * gone in state and keeps the creation bundle. A callback added later can then be brought up to
 * the current state by a CallbackRunnable posted to the main looper. Saved state is split per
 * callback: each gets its own sub-bundle, stored under its tag in onSaveInstanceState and read
 * back in onCreate.
 */
package app.play.services;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import collection.CompactMap;
import handlers.LooperHandler;

public final class CallbackFragment extends Fragment implements LifecycleFragment {
    /**
     * Keys are held weakly, so an entry can disappear once its key is no longer strongly reachable
     * elsewhere.
     */
    public static final WeakHashMap instances = new WeakHashMap<>();

    /**
     * Maps tag to callback, and each tag may be registered only once.
     */
    public final Map callbacks = Collections.synchronizedMap(new CompactMap<>());

    // 0 = not created, then 1..5 for created, started, resumed, stopped, destroyed.
    public int state = 0;

    /**
     * Kept from onCreate so that a late-added callback can read its own sub-bundle during replay.
     */
    public Bundle savedState;

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void addCallback(String tag, LifecycleCallback callback) {
        if (!this.callbacks.containsKey(tag)) {
            this.callbacks.put(tag, callback);
            // Before onCreate nothing is replayed, because the onCreate loop will reach this
            // callback. After that the replay is posted rather than run inline, so it happens
            // later on the main thread.
            if (this.state > 0) {
                new LooperHandler(Looper.getMainLooper()).post(new CallbackRunnable(this, callback, tag, 0));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
    }

    @Override
    public final LifecycleCallback getCallback(Class type, String tag) {
        // Returns null for an unknown tag, and throws ClassCastException if the stored callback is
        // not of type.
        return (LifecycleCallback) type.cast(this.callbacks.get(tag));
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // State is updated before callbacks are notified, so a replay that runs later sees at
        // least this stage.
        this.state = 1;
        this.savedState = bundle;
        // Each callback gets the sub-bundle under its own tag, or null when no saved bundle
        // exists.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // With a null bundle nothing is saved, and no callback's onSaveInstanceState is called.
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                Bundle callbackState = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(callbackState);
                bundle.putBundle((String) entry.getKey(), callbackState);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        for (LifecycleCallback callback : (Collection<LifecycleCallback>) this.callbacks.values()) {
            callback.onStop();
        }
    }
}
