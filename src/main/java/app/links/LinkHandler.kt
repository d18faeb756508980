package app.links

import lambdas.suspendCall
import kotlin.coroutines.Continuation

/** The screen that validates an invitation link opened from outside the app. */
interface LinkHandler {
    suspend fun validateInvitationUrl(url: String)

    companion object {
        @JvmStatic
        fun openLink(handler: LinkHandler?, link: String, cont: Continuation<Any?>): Any? =
            suspendCall(cont) { handler!!.validateInvitationUrl(link) }
    }
}
