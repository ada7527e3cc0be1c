// Stand-in for androidx.fragment.app.FragmentActivity (renamed): the framework Activity hosts the fragments.
package androidx.fragment.app;

import android.app.Activity;

public class q_2 extends Activity {
}
