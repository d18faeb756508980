/*
 * Click handler for one of four destinations picked by switchId: 0 is Home, 1 Recordings, 2
 * Contacts and any other value Settings3. When route is non-null and wk.a0_2.X holds for it and
 * that destination's class, it returns without calling navigator.b. Otherwise it calls navigator.b
 * with a WorkQueryLambda, whose number differs per destination, and the destination object.
 */
package app.calls.ui

import app.nav.Contacts
import app.nav.Home
import app.nav.Recordings
import app.nav.Settings3
import app.work.query.WorkQueryLambda

import n8.r_2
import n8.w_2

import wk.a0_2

class CallActionLambda(val route: r_2?, val navigator: w_2, val switchId: Int) : qk.a_2 {
    override fun invoke() {
        when (switchId) {
            0 -> {
                // A null route skips the check, so navigator.b is always called in that case.
                if (route != null && a0_2.X(route, Home::class)) {
                    return Unit
                }
                navigator.b(WorkQueryLambda(3), Home.INSTANCE)
            }
            1 -> {
                if (route != null && a0_2.X(route, Recordings::class)) {
                    return Unit
                }
                navigator.b(WorkQueryLambda(4), Recordings.INSTANCE)
            }
            2 -> {
                if (route != null && a0_2.X(route, Contacts::class)) {
                    return Unit
                }
                navigator.b(WorkQueryLambda(2), Contacts.INSTANCE)
            }
            else -> {
                if (route != null && a0_2.X(route, Settings3::class)) {
                    return Unit
                }
                navigator.b(WorkQueryLambda(5), Settings3.INSTANCE)
            }
        }
    }
}
