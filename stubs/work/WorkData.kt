// WorkManager's androidx.work.Data under the name the Java callers use; holds the real one.
package work

class WorkData(values: Map<String, *>) {
    @JvmField
    val data = androidx.work.Data(values)

    companion object {
        @JvmField
        val EMPTY = WorkData(emptyMap<String, Any>())
    }
}
