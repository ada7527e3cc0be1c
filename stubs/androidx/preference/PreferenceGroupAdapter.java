// Stand-in for androidx.preference.PreferenceGroupAdapter: the list rows of a group's visible entries.
package androidx.preference;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class PreferenceGroupAdapter extends BaseAdapter implements Preference.OnPreferenceChangeInternalListener {
    public final PreferenceGroup group;
    /** The main-thread handler and the refresh it posts. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable mSyncRunnable = this::sync;
    private final ArrayList<Preference> rows = new ArrayList<>();

    public PreferenceGroupAdapter(PreferenceGroup group) {
        this.group = group;
        group.mListener = this;
        sync();
    }

    private void sync() {
        rows.clear();
        // Only direct children become rows here, so a category's entries are not listed, whereas
        // the real adapter flattens nested groups into the list.
        for (Object child : group.mPreferences) {
            Preference preference = (Preference) child;
            preference.mListener = this;
            if (preference.visible) rows.add(preference);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onPreferenceChange(Preference preference) {
        mHandler.removeCallbacks(mSyncRunnable);
        mHandler.post(mSyncRunnable);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Preference getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return !(rows.get(position) instanceof PreferenceCategory);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rows.get(position).getView(parent);
    }
}
