// Plain stand-in for Compose material's ripple animation block (library branch of app.dispatch.FlowStateMachine); z0.o0_2 has nothing to animate here.
package s0

import kotlinx.coroutines.CoroutineScope

class n_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
