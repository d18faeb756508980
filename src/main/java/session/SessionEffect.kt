package session

import androidx.compose.runtime.State
import app.nav.LoginGraph
import app.work.query.WorkQueryLambda

/**
 * The effect of a destination's session check (NavigationUtils.ContentWithViewModel), run when the user changes:
 * once nobody is signed in, the login graph is shown in place of the signed-in one, as the sign-out button does.
 */
class SessionEffect(
    private val controller: n8.w_2,
    private val session: State<Any?>,
    private val completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (session.value == null) controller.b(WorkQueryLambda(17), LoginGraph.INSTANCE)
        return Unit
    }
}
