// Stand-in for Compose runtime's SnapshotStateKt helpers (c1.v_2.y = mutableStateOf).
package c1

object v_2 {
    @JvmStatic
    fun <T> y(value: T): j1_2<T> = j1_2(value)
}
