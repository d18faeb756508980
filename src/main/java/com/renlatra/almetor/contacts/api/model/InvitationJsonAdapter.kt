/*
 * Converts Invitation to and from a JSON object with a required invitationUrl string. There is no
 * default to fall back on, so no mask or reflective constructor is involved. fromJson fails if the
 * key is absent or null, and otherwise calls the constructor directly.
 */
package com.renlatra.almetor.contacts.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvitationJsonAdapter(moshi: Moshi?) : JsonAdapter<Invitation>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    override fun fromJson(reader: JsonReader): Invitation {
        var invitationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here immediately with a JsonDataException naming
                // invitationUrl.
                0 -> invitationUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "invitationUrl",
                        "invitationUrl",
                        reader
                    )
            }
        }
        reader.endObject()
        // The value is still null after the loop only if the key never appeared, for example {} or
        // {"other":1}, which throws missingProperty.
        return if (invitationUrl == null) {
            throw Util.missingProperty("invitationUrl", "invitationUrl", reader)
        } else {
            Invitation(invitationUrl)
        }
    }

    override fun toJson(writer: JsonWriter, value: Invitation?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("invitationUrl")
        stringAdapter.toJson(writer, value.invitationUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Invitation)"
    }

    init {
        val options = JsonReader.Options.of("invitationUrl")
        this.options = options
        val adapter = moshi!!.adapter<String>(String::class.java, emptySet(), "invitationUrl") as JsonAdapter<String>
        stringAdapter = adapter
    }
}
