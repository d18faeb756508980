// Stand-in for Compose's SnapshotStateKt (States.mutableOf = mutableStateOf).
package runtime

object States {
    @JvmStatic
    fun <T> mutableOf(value: T): MutableValue<T> = c1.v_2.y(value)
}
