// Stand-in for the coroutine that applies a pointer change to a panel's drag state.
package gestures

import input.PointerChange
import kotlinx.coroutines.CoroutineScope
import material.PanelState

/** The launch block for [change] on [state]; the state consumes the change it is given. */
fun StateUpdateTask(change: PointerChange, state: PanelState, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    change.consume()
}
