// Plain stand-ins for Compose foundation's scrolling and dragging internals under their short names (library branches of CoroutineTasks); they move nothing.
package z

import lambdas.suspendCall
import kotlin.coroutines.Continuation

open class g2_2 {
    fun f(priority: Any?, block: Any?, cont: Continuation<Any?>): Any? = Unit

    fun d(value: Float): Float = value

    fun h(value: Float): Long = 0L

    fun g(offset: Long): Float = 0f

    /** Its orientation and reverse flag (k, j), and c, the part of a delta it takes: all of it. */
    @JvmField var k: Any? = null
    @JvmField var j: Any? = null

    fun c(orientation: Any?, delta: Long, reverse: Any?): Long = delta
}

class u_2(@JvmField val a: Float, @JvmField val b: Boolean)

class z1_2(@JvmField val Y: Logic) {
    class Logic {
        fun b(offset: Long, flag: Boolean, cont: Continuation<Any?>): Any? = Unit
    }
}

open class j1_2 {
    fun e(cont: Continuation<Any?>): Any? = Unit
}

open class b1_2

/** Touch slop thresholds in dp. */
object a1_2 {
    @JvmField val a: Float = 8f
    @JvmField val b: Float = 18f
}
