// Plain stand-in for Compose foundation's two pointer-input handlers (kinds 1 and 2) that app.ui.ShareContinuation's
// kind 5 (a library branch) launches; nothing on a job's path builds it, and it ends at once.
package input

import continuation.Continuation2
import gestures.GestureTracker

class InputLambda(
    private val tracker: GestureTracker,
    private val state: InputState,
    completion: Continuation2?,
    private val kind: Int,
) : lambdas.BaseContinuation(2, completion), functions.Function2 {
    override fun create(value: Any?, completion: Continuation2): Continuation2 = InputLambda(tracker, state, completion, kind)

    override fun invokeSuspend(sendResult: Any?): Any? = Unit

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation2) as InputLambda).invokeSuspend(Unit)
}
