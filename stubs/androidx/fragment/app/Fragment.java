// Stand-in for androidx.fragment.app.Fragment: the framework's android.app.Fragment with androidx's require* calls.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {

    public final FragmentActivity requireActivity() {
        // A host that is not a FragmentActivity throws ClassCastException here; androidx's
        // getActivity is already typed as FragmentActivity.
        FragmentActivity activity = (FragmentActivity) getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }
}
