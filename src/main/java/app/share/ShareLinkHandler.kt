/*
 * Runs a share step for each new link inside a LaunchedEffect, suspending on ShareContinuation
 * with the activity context and an onHandled callback.
 */
package app.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.ui.ShareContinuation
import continuation.Continuation2
import functions.ZeroArgFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Opens the system share sheet once for each link to share (ShareContinuation's kind 14), then tells [onHandled]. */
@Composable
fun ShareLinkHandler(link: String?, onHandled: () -> Any?) {
    val context = LocalContext.current
    // Keyed on link: a changed value cancels the running step and starts another.
    LaunchedEffect(link) {
        suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
            val done = object : ZeroArgFunction { override fun invoke() = onHandled() }
            // The wrapper delegates to the effect's continuation, so resuming it resumes the
            // effect.
            ShareContinuation(link, context, done, object : Continuation2, Continuation<Any?> by caller {}, 14).invokeSuspend(Unit)
        }
    }
}
