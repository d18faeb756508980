// Stand-in for Compose runtime's helpers under a short name: y = mutableStateOf, J = updateChangedFlags.
package c1

object v_2 {
    @JvmStatic
    fun <T> y(value: T): j1_2<T> = j1_2(value)

    /**
     * The changed flags a restart block passes on: in each parameter's two state bits (high, low), the low
     * bit becomes high or low and the high bit high and low, so Different (10) turns Same (01) while Same,
     * Static (11) and Uncertain (00) stay; the other bits pass as they are.
     */
    @JvmStatic
    fun J(flags: Int): Int {
        val low = flags and 0x12492492
        val high = flags and 0x24924924
        return (flags and 0x12492492.inv() and 0x24924924.inv()) or low or (high shr 1) or ((low shl 1) and high)
    }
}
