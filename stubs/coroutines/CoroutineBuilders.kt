// Plain stand-ins for kotlinx.coroutines' runBlocking and launch as a library branch of app.dispatch3.DispatchingFunction calls them (kinds 7 and 27).
package coroutines

import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    fun runBlocking(context: CoroutineContext, block: Any?): Any? = null

    fun launchDefault(scope: LaunchScope, context: CoroutineContext?, start: StartMode, block: Any?, mask: Int): Any? = null
}
