// Stand-in for androidx.preference.PreferenceFragmentCompat (renamed members): the root screen's entries in a list.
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
    public PreferenceManager X;
    /** The root has entries to show. */
    public boolean Z;
    /** The list exists. */
    public boolean a0_3;
    /** Message 1 shows the root's entries. */
    public final Handler c0 = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) bind();
        return true;
    });
    public ListView list;

    /** onCreatePreferences. */
    public abstract void l0();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        X = new PreferenceManager();
        l0();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        list.setOnItemClickListener((parent, view, position, id) -> ((Preference) parent.getItemAtPosition(position)).performClick());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Z) bind();
        a0_3 = true;
    }

    private void bind() {
        if (X.g != null) list.setAdapter(new PreferenceGroupAdapter(X.g));
    }
}
