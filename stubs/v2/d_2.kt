// Plain stand-in for Compose material's drawer state under its short name: f animates the offset, c.b is its visibility state.
package v2

import kotlin.coroutines.Continuation

class d_2(@JvmField val f: Anim, @JvmField val c: Holder) {
    class Anim(@JvmField val b: Float) {
        fun b(target: Float, cont: Continuation<Any?>): Any? = Unit
    }

    class Holder(@JvmField val b: Any?)
}
