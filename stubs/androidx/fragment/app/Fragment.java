// Stand-in for androidx.fragment.app.Fragment (renamed members): hands on to the framework's android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

public class Fragment extends android.app.Fragment {

    /** onSaveInstanceState. */
    public void U(Bundle outState) {
    }

    /** onResume. */
    public void T() {
    }

    /** onPause. */
    public void S() {
    }

    /** onDestroyView. */
    public void O() {
    }

    /** onContextItemSelected. */
    public boolean L(MenuItem item) {
        return false;
    }

    /** requireActivity. */
    public final FragmentActivity c0() {
        FragmentActivity activity = v();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    /** getActivity. */
    public final FragmentActivity v() {
        return (FragmentActivity) getActivity();
    }

    /** requireContext. */
    public final Context e0() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    /** getContext. */
    public final Context x() {
        return getContext();
    }

    /** getString. */
    public final String B(int resId) {
        return getString(resId);
    }

    /** getResources. */
    public final Resources A() {
        return getResources();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        U(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        T();
    }

    @Override
    public void onPause() {
        super.onPause();
        S();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return L(item);
    }
}
