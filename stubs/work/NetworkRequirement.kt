// Second name for WorkManager's androidx.work.NetworkType (see work.NetworkType).
package work

object NetworkRequirement {
    @JvmField
    val CONNECTED = NetworkType.CONNECTED
}
