// Stand-in for androidx.activity's ComponentActivity: a framework Activity whose lifecycleScope ends with it.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScopeKt;

public class ComponentActivity extends Activity implements LifecycleOwner {
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }
}
