/*
 * Captures every argument of NavHostScreen so that invoke can repeat the call when its scope is
 * restarted.
 */
package restart

import actions.ScreenActions
import app.nav.NavigationUtils
import session.ScreenState

/** Recomposes NavigationUtils.NavHostScreen with the same arguments and flags. */
class ScreenRestartLambda(
    private val controller: n8.w_2,
    private val screen: ScreenState?,
    private val actions: ScreenActions?,
    private val onEntry: (Any) -> Unit,
    private val modifier: q1.p_2?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The force argument goes unused; only changed is altered, with its lowest bit set before
        // it is passed on.
        NavigationUtils.NavHostScreen(controller, screen, actions, onEntry, modifier, composer as c1.u_2, c1.v_2.J(changed or 1))
        return Unit
    }
}
