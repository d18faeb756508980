/*
 * Converts between InviteToCallRequest and a JSON object whose only read key is "priority".
 * fromJson records in a bit mask whether that key appeared. If it did, fromJson calls the
 * constructor directly; if not, it calls the defaults constructor by reflection so the class's own
 * default for priority applies. Other keys are skipped, and toJson always writes priority.
 */
package com.renlatra.almetor.calls.api.model

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util
import options.Options

class InviteToCallRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteToCallRequest>() {
    private val options: Options = Options.of("priority")

    private val priorityAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaObjectType, emptySet(), "priority"
    )

    @Volatile
    private var cachedConstructor: Constructor<InviteToCallRequest>? = null

    override fun fromJson(reader: JsonReader): InviteToCallRequest {
        reader.beginObject()
        var priority: Int? = null
        // All bits set marks every parameter as defaulted; reading a key clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    priority = priorityAdapter.fromJson(reader)
                    // Clears bit 0, so after {"priority":3} mask0 is -1 and 0xfffffffe, which is
                    // 0xfffffffe; an explicit JSON null clears it too.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return InviteToCallRequest(priority)
        } else {
            // Looked up once per adapter; concurrent first calls may each look it up, but they
            // store equal constructors.
            val localConstructor: Constructor<InviteToCallRequest> = this.cachedConstructor
                ?: InviteToCallRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // Mask -1 keeps bit 0 set, so priority is replaced by its default; the trailing null
            // fills the marker slot.
            return localConstructor.newInstance(priority, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InviteToCallRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priority")
        priorityAdapter.toJson(writer, value.priority)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InviteToCallRequest").append(')')
    }
}
