// Stand-in for androidx.preference.PreferenceFragmentCompat: the root screen's entries in a list.
package androidx.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {
    public PreferenceManager mPreferenceManager;
    /** The root has entries to show. */
    public boolean mHavePrefs;
    /** The list exists. */
    public boolean mInitDone;
    /** Message 1 shows the root's entries. */
    public final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) bind();
        return true;
    });
    public ListView list;

    /**
     * This takes no arguments here, unlike the real onCreatePreferences(Bundle, String rootKey).
     */
    public abstract void onCreatePreferences();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager();
        onCreatePreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows go in a ListView here, while the real fragment uses a RecyclerView.
        list = new ListView(getActivity());
        list.setOnItemClickListener((parent, view, position, id) -> ((Preference) parent.getItemAtPosition(position)).performClick());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mHavePrefs) bind();
        mInitDone = true;
    }

    private void bind() {
        if (mPreferenceManager.mPreferenceScreen != null) list.setAdapter(new PreferenceGroupAdapter(mPreferenceManager.mPreferenceScreen));
    }
}
