// Stand-in for Compose material's ripple state layer (z0.o0_2), which animates toward the latest interaction; l0_2 is a target, q4_2 a slider state.
package z0

import kotlin.coroutines.Continuation

class o0_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null

    /** The stand-in layer draws nothing, so animating returns at once. */
    fun b(cont: Continuation<Any?>): Any? = Unit

    fun a(interaction: Any?, cont: Continuation<Any?>): Any? = Unit
}

class l0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class q4_2(@JvmField val x: c1.j1_2<Boolean>, @JvmField val C: Any?, @JvmField val B: Any?)
