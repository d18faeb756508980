/*
 * Converts between StartCallRequest and a JSON object whose only read key is "priority". A bit
 * mask in fromJson notes whether the key was read. If it was, the plain constructor runs. If not,
 * the reflective defaults constructor runs, so the class's default priority is used. Unknown keys
 * are skipped, and toJson always writes priority.
 */
package com.renlatra.almetor.calls.api.model

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util
import options.Options

class StartCallRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartCallRequest>() {
    private val options: Options = Options.of("priority")

    private val priorityAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaObjectType, emptySet(), "priority"
    )

    @Volatile
    private var cachedConstructor: Constructor<StartCallRequest>? = null

    override fun fromJson(reader: JsonReader): StartCallRequest {
        reader.beginObject()
        var priority: Int? = null
        // -1 means every parameter is still defaulted; each key read clears its own bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    priority = priorityAdapter.fromJson(reader)
                    // Clears bit 0: for {"priority":5} the mask ends at 0xfffffffe, and a JSON
                    // null value clears it the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return StartCallRequest(priority)
        } else {
            // Cached after the first lookup; a race may repeat the lookup, and each thread stores
            // an equal constructor.
            val localConstructor: Constructor<StartCallRequest> = this.cachedConstructor
                ?: StartCallRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // With bit 0 still set, the constructor substitutes the default priority; null fills
            // the marker argument.
            return localConstructor.newInstance(priority, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StartCallRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priority")
        priorityAdapter.toJson(writer, value.priority)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StartCallRequest").append(')')
    }
}
