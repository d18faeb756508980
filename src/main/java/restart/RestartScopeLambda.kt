/*
 * Restarts a composable scope by calling ContentWithViewModel again with its captured arguments.
 */
package restart

import app.nav.NavigationUtils

/** Recomposes NavigationUtils.ContentWithViewModel with the same entry, content and flags. */
class RestartScopeLambda(
    private val entry: n8.w_2,
    private val changed: Int,
    private val kind: Int,
    private val content: k1.d_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // changed or 1 sets the lowest bit of the flags passed on.
        NavigationUtils.ContentWithViewModel(entry, content, composer as c1.u_2, c1.v_2.J(changed or 1))
        return Unit
    }
}
