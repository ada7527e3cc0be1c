// Stand-in for androidx.fragment.app.FragmentActivity: the framework Activity hosts the fragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
