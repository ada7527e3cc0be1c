// Stand-in for androidx.lifecycle's LifecycleCoroutineScope: its owners here are created before they hand it out.
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LifecycleCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
}
