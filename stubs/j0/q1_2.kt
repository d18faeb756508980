// Plain stand-in for Compose foundation's scroll state under its short name (DispatchFunction2 kind 27, on no job's path):
// a its offset, b its maximum.
package j0

class q1_2(@JvmField val a: Value, @JvmField val b: Value) {
    class Value(private var current: Float) {
        fun g(): Float = current

        fun i(value: Float) {
            current = value
        }
    }
}
