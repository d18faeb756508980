// Plain stand-in for Compose's Size (a packed pair of floats) as a library branch of app.alarm.SwitchSuspendLambda reads it.
package w1

import kotlin.math.abs

class e_2(@JvmField val a: Long) {
    companion object {
        fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        fun b(packed: Long): Float = Float.fromBits(packed.toInt())

        fun c(packed: Long): Float = minOf(abs(d(packed)), abs(b(packed)))
    }
}
