// Stand-ins for Compose animation internals: a value following an easing curve, and a lazily read state.
package motion

import easing.Curve

class CurveState(@JvmField val curve: Curve, @JvmField var value: Float)

fun interface StateReader {
    fun read(): Any?
}
