// Stand-in for androidx.appcompat's AppCompatActivity: a FragmentActivity over the framework's Activity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
