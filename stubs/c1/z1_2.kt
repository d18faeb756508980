// Plain stand-in for Compose's Recomposer under its short name, with the fields DispatchFunction2 kind 7 (a library branch
// on no job's path) reads: c its lock, d its effect job, u its state, r its pending work, e its close cause.
package c1

class z1_2 {
    @JvmField val c = Any()
    @JvmField var d: kotlinx.coroutines.Job? = null
    @JvmField val u = State()
    @JvmField var r: Any? = null
    @JvmField var e: Throwable? = null

    class State {
        @Volatile var value: v1_2 = v1_2.Inactive

        /** Sets the state to [state]; [expected] is not checked. */
        fun n(expected: Any?, state: v1_2) {
            value = state
        }
    }
}
