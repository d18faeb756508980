/*
 * Converts ChangeContactPriorityRequest to and from JSON with a single integer priority key. A key
 * that is present, whether null or a number, goes to the primary constructor. A missing key sends
 * mask -1 to the synthetic defaults constructor, which is found reflectively once and cached, so
 * the class's declared default is used. Other keys are skipped.
 */
package com.renlatra.almetor.contacts.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeContactPriorityRequestJsonAdapter(moshi: Moshi?) : JsonAdapter<ChangeContactPriorityRequest>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int?>
    override fun fromJson(reader: JsonReader): ChangeContactPriorityRequest {
        var priority: Int? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The boxed Int adapter lets a JSON null yield null instead of throwing a
                    // JsonDataException.
                    priority = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return ChangeContactPriorityRequest(priority)
        }
        val constructor = this.constructorRef ?: run {
            // Integer::class.java matches the nullable Int? parameter, while Integer.TYPE is the
            // primitive type of the mask argument.
            val theConstructor = ChangeContactPriorityRequest::class.java.getDeclaredConstructor(
                Integer::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = theConstructor
            theConstructor
        }
        return constructor.newInstance(priority, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ChangeContactPriorityRequest?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("priority")
        // A null priority is dropped from the output unless the writer serializes nulls.
        intAdapter.toJson(writer, value.priority)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangeContactPriorityRequest)"
    }

    @Volatile
    private var constructorRef: Constructor<ChangeContactPriorityRequest>? = null

    init {
        val options = JsonReader.Options.of("priority")
        this.options = options
        val adapter = moshi!!.adapter<Int?>(Int::class.javaObjectType, emptySet(), "priority") as JsonAdapter<Int?>
        intAdapter = adapter
    }
}
