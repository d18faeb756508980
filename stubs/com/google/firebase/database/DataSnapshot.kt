// Stands in for Firebase Realtime Database's snapshot: an immutable value read at one path.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    /**
     * A list value gives no children here, unlike Firebase, which keys list items by index.
     */
    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k as String, v) } ?: emptyList()

    val childrenCount: Long get() = (value as? Map<*, *>)?.size?.toLong() ?: 0L

    fun child(path: String): DataSnapshot {
        val parts = FirebaseDatabase.splitPath(path)
        return DataSnapshot(parts.lastOrNull() ?: key, FirebaseDatabase.valueAt(value, parts))
    }

    fun <T> getValue(type: Class<T>): T? = Plain.to(value, type) as T?
}

inline fun <reified T> DataSnapshot.getValue(): T? = getValue(T::class.java)
