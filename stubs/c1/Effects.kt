// Compose runtime's effects as compiled-Compose Java reaches them through c1.v_2: the scope that
// rememberCoroutineScope keeps (p) and the job of a LaunchedEffect (f), each cancelled when it leaves the composition.
package c1

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A composition's coroutine scope, cancelled when the composition forgets it. */
internal class CompositionScope(override val coroutineContext: CoroutineContext) : hn.b0_2, RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = coroutineContext.cancel()

    override fun onAbandoned() = coroutineContext.cancel()
}

/** Runs [task], a compiled suspend block (scope, continuation), while it is remembered. */
internal class LaunchedTask(private val context: CoroutineContext, private val task: qk.p_2) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch { suspendCoroutineUninterceptedOrReturn<Any?> { task(this, it) } }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}
