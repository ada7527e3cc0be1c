// Stand-in for androidx.lifecycle's LifecycleOwner with lifecycle-runtime-ktx's lifecycleScope (one main-thread scope per owner).
package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

interface LifecycleOwner

private val scopes = WeakHashMap<LifecycleOwner, LifecycleCoroutineScope>()

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) { LifecycleCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    }
