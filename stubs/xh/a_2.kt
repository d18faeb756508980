// Plain stand-in for a Compose drag gesture handler under its short name (library branch of CoroutineTasks); a handles one event and moves nothing.
package xh

import kotlin.coroutines.Continuation

class a_2(@JvmField val a: Any?, @JvmField val c: Any?, @JvmField val f: Any?) {
    @JvmField var g: Any? = null

    companion object {
        @JvmStatic
        fun a(dragger: a_2, state: Any?, event: Any?, firstThreshold: Float, secondThreshold: Float, cont: Continuation<Any?>): Any? = Unit
    }
}
