// Stand-in name for WorkManager's androidx.work.NetworkType, as the Java callers use it.
package work

enum class NetworkType(@JvmField val real: androidx.work.NetworkType) {
    CONNECTED(androidx.work.NetworkType.CONNECTED),
    NOT_REQUIRED(androidx.work.NetworkType.NOT_REQUIRED),
    UNMETERED(androidx.work.NetworkType.UNMETERED),
    NOT_ROAMING(androidx.work.NetworkType.NOT_ROAMING),
    METERED(androidx.work.NetworkType.METERED),
    TEMPORARILY_UNMETERED(androidx.work.NetworkType.TEMPORARILY_UNMETERED),
}
