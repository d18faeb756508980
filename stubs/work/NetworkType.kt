// Stand-in name for WorkManager's androidx.work.NetworkType, as the Java callers use it.
package work

enum class NetworkType(@JvmField val real: androidx.work.NetworkType) {
    CONNECTED(androidx.work.NetworkType.CONNECTED)
}
