/*
 * Converts PendingInvitation to and from a JSON object with four required string keys: id, url,
 * from and type. A single non-null String adapter serves all four. fromJson fills one local per
 * key and skips unknown keys. After the object ends, it checks the keys in that fixed order, so
 * only the first missing one is reported. No defaults exist, so the constructor is called
 * directly.
 */
package com.renlatra.almetor.contacts.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PendingInvitationJsonAdapter(moshi: Moshi?) : JsonAdapter<PendingInvitation>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    override fun fromJson(reader: JsonReader): PendingInvitation {
        var id: String? = null
        var url: String? = null
        var from: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for any of the four keys throws immediately, before the later
                // keys are read.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )
                2 -> from =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "from",
                        "from",
                        reader
                    )
                3 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
            }
        }
        reader.endObject()
        // Example: {"id":"a","url":"b","from":"c"} passes the first three checks and throws
        // missingProperty for type; when both url and type are absent, only url is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        } else if (from == null) {
            throw Util.missingProperty("from", "from", reader)
        } else {
            if (type != null) {
                return PendingInvitation(id, url, from, type)
            }
            throw Util.missingProperty("type", "type", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: PendingInvitation?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        // Every key is written each time in the same order, with no optional fields.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PendingInvitation)"
    }

    init {
        // Names are indexed 0 to 3 in this order, matching the branches in fromJson.
        val options = JsonReader.Options.of("id", "url", "from", "type")
        this.options = options
        val adapter = moshi!!.adapter<String>(String::class.java, emptySet(), "id") as JsonAdapter<String>
        stringAdapter = adapter
    }
}
