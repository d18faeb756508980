// Stands in for Moshi under another name; builds a real Moshi from the builder's adapters and factories, in their order.
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import jsonbuild.JsonMapperBuilder

class JsonMapper(builder: JsonMapperBuilder) : scheduling.Scheduler {
    @JvmField val moshi: Moshi = Moshi.Builder().apply {
        builder.factories.forEachIndexed { i, item ->
            when {
                item is JsonAdapter.Factory && i < builder.insertIndex -> add(item)
                item is JsonAdapter.Factory -> addLast(item)
                else -> add(item)
            }
        }
    }.build()

    fun adapter(type: Class<*>): JsonCodec = JsonCodec(moshi.adapter<Any>(type))
}
