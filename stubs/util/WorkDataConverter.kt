// Stands in for WorkManager's Data.toByteArrayInternal, which fails when the input data is too large.
package util

import androidx.work.Data

object WorkDataConverter {
    @JvmStatic fun serialize(data: Data): ByteArray = Data.toByteArrayInternal(data)
    @JvmStatic fun serialize(data: work.WorkData): ByteArray = serialize(data.data)
    @JvmStatic fun fromBytes(bytes: ByteArray?): Data = Data.fromByteArray(bytes ?: ByteArray(0))
}
