// Stands in for Firebase Realtime Database, the app's backend: one in-memory tree kept on this machine (the
// DatabaseServer, which the backend replacement in stubs/backend writes too) that stores values by path and
// tells every listener under or above a changed path.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import dbconfig.RealtimeConfig
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.CopyOnWriteArrayList

open class FirebaseDatabase {
    /** Set once the database is first used; its config is frozen from then on. */
    @JvmField var repo: Any? = null
    @JvmField val config = RealtimeConfig()

    fun getReference(path: String): DatabaseReference {
        synchronized(this) {
            if (repo == null) {
                synchronized(config) { config.frozen = true }
                repo = this
            }
        }
        return DatabaseReference(this, splitPath(path))
    }

    internal fun write(path: List<String>, value: Any?) = DatabaseServer.write(path, value)

    internal fun listen(path: List<String>, callback: (DataSnapshot) -> Unit): () -> Unit = DatabaseServer.listen(path, callback)

    internal companion object {
        fun splitPath(path: String) = path.split('/').filter { it.isNotEmpty() }
        fun valueAt(node: Any?, path: List<String>): Any? =
            path.fold(node) { n, key -> (n as? Map<*, *>)?.get(key) }
    }
}

/** The database's server side on this machine: the one tree that every app instance and the backend replacement share. */
object DatabaseServer {
    private var root: Any? = null
    private val listeners = CopyOnWriteArrayList<Pair<List<String>, (DataSnapshot) -> Unit>>()

    /** The plain value (maps, lists, strings, numbers, booleans) at a slash-separated path. */
    fun read(path: String): Any? = read(FirebaseDatabase.splitPath(path))

    /** Writes a value at a slash-separated path (null removes it) and tells the listeners it concerns. */
    fun write(path: String, value: Any?) = write(FirebaseDatabase.splitPath(path), value)

    /** Empties the tree; listeners stay and hear of it. */
    fun reset() = write(emptyList(), null)

    internal fun read(path: List<String>): Any? = synchronized(this) { FirebaseDatabase.valueAt(root, path) }

    internal fun write(path: List<String>, value: Any?) {
        synchronized(this) { root = replaced(root, path, Plain.of(value)) }
        listeners.filter { (p, _) -> p.startsWith(path) || path.startsWith(p) }
            .forEach { (p, cb) -> cb(DataSnapshot(p.lastOrNull(), read(p))) }
    }

    internal fun listen(path: List<String>, callback: (DataSnapshot) -> Unit): () -> Unit {
        val entry = path to callback
        listeners.add(entry)
        callback(DataSnapshot(path.lastOrNull(), read(path)))
        return { listeners.remove(entry) }
    }

    // Maps along the written path are copied, so snapshots already handed out never change.
    private fun replaced(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = LinkedHashMap<String, Any?>((node as? Map<String, Any?>) ?: emptyMap())
        val child = replaced(map[path[0]], path.drop(1), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    private fun List<String>.startsWith(prefix: List<String>) = size >= prefix.size && subList(0, prefix.size) == prefix
}

class DatabaseReference internal constructor(internal val database: FirebaseDatabase, internal val path: List<String>) {
    val key: String? get() = path.lastOrNull()

    fun setValue(value: Any?): Task<Void?> {
        database.write(path, value)
        return Tasks.forResult(null)
    }
}

/** The value at this reference now and after every change under it. */
val DatabaseReference.snapshots: Flow<DataSnapshot>
    get() = callbackFlow {
        val remove = database.listen(path) { trySend(it) }
        awaitClose(remove)
    }
