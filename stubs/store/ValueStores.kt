// DataStoreFactory.create for a datastore.ValueSerializer; the real DataStore does the work.
package store

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import datastore.OutputTarget
import datastore.ValueSerializer
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

object ValueStores {
    @JvmStatic
    fun create(serializer: ValueSerializer, produceFile: () -> File): ValueStore<Any?> {
        // No corruption handler, migrations or scope are given, so DataStoreFactory's defaults
        // apply.
        val adapter = object : Serializer<Any?> {
            override val defaultValue: Any? get() = serializer.getDefaultValue()

            override suspend fun readFrom(input: InputStream): Any? = serializer.readValueFromStream(input as FileInputStream)

            override suspend fun writeTo(t: Any?, output: OutputStream) = serializer.writeValueToStream(t, OutputTarget(output))
        }
        return Store(DataStoreFactory.create(adapter, produceFile = produceFile))
    }

    private class Store<T>(store: DataStore<T>) : ValueStore<T>, DataStore<T> by store
}
