// DataStore's Serializer in the non-suspending form the Java implementers write; store.ValueStores adapts it.
package datastore

import java.io.FileInputStream

interface ValueSerializer {
    fun getDefaultValue(): Any?

    fun readValueFromStream(input: FileInputStream): Any?

    fun writeValueToStream(value: Any?, out: OutputTarget)
}
