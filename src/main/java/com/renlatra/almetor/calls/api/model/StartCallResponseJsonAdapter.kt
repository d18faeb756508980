/*
 * Reads and writes StartCallResponse as a JSON object with two required string keys, "id" and
 * "token", sharing one String adapter. fromJson loops over the keys and builds the object only
 * after both are found. toJson writes id, then token.
 */
package com.renlatra.almetor.calls.api.model

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util
import options.Options

class StartCallResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartCallResponse>() {
    /**
     * Index 0 fills id and index 1 fills token in fromJson; reordering this list requires
     * reordering the branches.
     */
    private val options: Options = Options.of("id", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): StartCallResponse {
        reader.beginObject()
        var id: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key present with JSON null throws unexpectedNull here, naming the key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        // If a key repeats, the last value wins; if one is absent, missingProperty is thrown for
        // it.
        reader.endObject()
        return StartCallResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StartCallResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StartCallResponse").append(')')
    }
}
