// kotlinx.coroutines scope and job builders for Java callers, and the bodies of library suspend blocks.
package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import scheduling.TaskDispatcher
import scopes.DefaultTaskScope

/** CoroutineScope, as a Java-visible type. */
interface TaskScope : hn.b0_2

/** A Job, as a Java-visible type. */
interface TaskHandle : CompletableJob

object TaskDispatchers {
    @JvmField val defaultDispatcher = TaskDispatcher(Dispatchers.Default)
}

object CoroutineLauncher {
    @JvmStatic
    fun newTaskHandle(): TaskHandle = hn.j1_2()

    @JvmStatic
    fun createScope(context: CoroutineContext): DefaultTaskScope = DefaultTaskScope(context)
}

/** Room's trigger sync run inside its transaction context (library branch; the stand-in has no tables to sync). */
class SyncBlock(kind: Int, completion: Any?, @JvmField val observer: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? = Unit
}

/** WorkManager's posting of a foreground notification update (library branch; the stand-in posts nothing). */
class ForegroundBlock(
    @JvmField val updater: Any?,
    @JvmField val id: Any?,
    @JvmField val info: Any?,
    @JvmField val context: Any?,
    kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = null
}

/** Per-frame callback of a swipe snap animation (library branch; the stand-in moves nothing). */
class SnapBlock(@JvmField val scope: Any?, @JvmField val state: Any?, @JvmField val target: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? = Unit
}

/** The edit block that stores the incoming call's id, caller name and caller id (case 1 of ProfileImageCoroutine). */
typealias StoreUpdateBlock = app.ui.ProfileImageCoroutine
