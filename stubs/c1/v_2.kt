// Stand-in for Compose runtime's helpers under a short name: y = mutableStateOf, J = updateChangedFlags, E, v and A
// the node updates of a ReusableComposeNode (Updater.set, set of a key hash, reconcile).
package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.Job

object v_2 {
    /** CompositionLocalProvider(value) { content }, content a compiled body of the composer and flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: r1_2, content: Function2<*, *, *>, composer: u_2, changed: Int) = composer.call {
        androidx.compose.runtime.CompositionLocalProvider(value.value) { (content as (Any?, Any?) -> Any?)(u_2.of(androidx.compose.runtime.currentComposer), 1) }
    }

    /** CompositionLocalProvider(*values) { content }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(values: Array<r1_2>, content: Function2<*, *, *>, composer: u_2, changed: Int) = composer.call {
        androidx.compose.runtime.CompositionLocalProvider(*values.map { it.value }.toTypedArray()) { (content as (Any?, Any?) -> Any?)(u_2.of(androidx.compose.runtime.currentComposer), 1) }
    }

    @JvmStatic
    fun <T> y(value: T): j1_2<T> = j1_2(value)

    /**
     * The changed flags a restart block passes on: in each parameter's two state bits (high, low), the low
     * bit becomes high or low and the high bit high and low, so Different (10) turns Same (01) while Same,
     * Static (11) and Uncertain (00) stay; the other bits pass as they are.
     */
    @JvmStatic
    fun J(flags: Int): Int {
        val low = flags and 0x12492492
        val high = flags and 0x24924924
        return (flags and 0x12492492.inv() and 0x24924924.inv()) or low or (high shr 1) or ((low shl 1) and high)
    }

    /** Sets [value] on the current node with [block] when the node is new or the value changed. */
    @JvmStatic
    fun E(composer: Composer, value: Any?, block: (Any?, Any?) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    @JvmStatic
    fun v(composer: Composer, value: Int, block: (Any?, Any?) -> Unit) = E(composer, value, block)

    /** Runs [block] on the current node on each update. */
    @JvmStatic
    fun A(composer: Composer, block: (Any?) -> Unit) = composer.apply<Unit, Any?>(Unit) { block(this) }

    /** rememberCoroutineScope's scope: the composition's context with a job of its own. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun p(composer: Composer): hn.b0_2 = CompositionScope(composer.applyCoroutineContext + Job(composer.applyCoroutineContext[Job]))

    /** LaunchedEffect(key, block): runs [block] while this call stays in the composition, again when [key] changes. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun f(composer: Composer, key: Any?, block: qk.p_2) {
        val changed = composer.changed(key)
        if (changed || composer.rememberedValue() === Composer.Empty) {
            composer.updateRememberedValue(LaunchedTask(composer.applyCoroutineContext, block))
        }
    }

    /** LaunchedEffect(key, block) for a compiled suspend block typed as a Function2. */
    @JvmStatic
    fun f(composer: Composer, key: Any?, block: (Any?, Any?) -> Any?) = f(composer, key, object : qk.p_2 {
        override fun invoke(p1: Any?, p2: Any?) = block(p1, p2)
    })

    /** collectAsState(initial, context) of [flow]. */
    @JvmStatic
    fun l(flow: kotlinx.coroutines.flow.Flow<Any?>, initial: Any?, context: kotlin.coroutines.CoroutineContext?, composer: Composer, changed: Int, mask: Int): androidx.compose.runtime.State<Any?> =
        composer.value { flow.collectAsState(initial, context ?: kotlin.coroutines.EmptyCoroutineContext) }
}
