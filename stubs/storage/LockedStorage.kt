// Plain stand-in for Kotlin reflection's LockBasedStorageManager: memoizes a function under one lock.
package storage

class LockedStorage(private val debugName: String) {
    fun memoize(compute: (Any?) -> Any?): (Any?) -> Any? {
        val values = HashMap<Any?, Any?>()
        return { key -> synchronized(values) { values.getOrPut(key) { compute(key) } } }
    }
}
