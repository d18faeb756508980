// Plain stand-in for WorkManager's Data serializer as a library branch of app.dispatch3.DispatchingFunction calls it (kind 1).
package serialization

object DataSerializer {
    fun toByteArray(data: work.WorkData): ByteArray = ByteArray(0)
}
