package effects

import androidx.compose.runtime.State

/** The effect NavigationUtils.NavHostScreen runs for each entry shown: the host's callback gets the entry (n8.h_2). */
class BackStackEffect(
    private val onEntry: (Any) -> Unit,
    private val entry: State<Any?>,
    private val completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        entry.value?.let(onEntry)
        return Unit
    }
}
