/*
 * Reads and writes JoinCallResponse as a JSON object with three required string keys, all handled
 * by one shared String adapter. fromJson gathers values while looping over the keys and builds the
 * object only when all three are present. toJson writes the keys in a fixed order.
 */
package com.renlatra.almetor.calls.api.model

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util
import options.Options

class JoinCallResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JoinCallResponse>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson, so this list and the branches must
     * change together.
     */
    private val options: Options = Options.of("id", "token", "callerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): JoinCallResponse {
        reader.beginObject()
        var id: String? = null
        var token: String? = null
        var callerId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, such as "extra", are skipped along with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with an error naming the key, instead of
                    // later as a missing property.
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
                2 -> {
                    callerId = stringAdapter.fromJson(reader)
                    if (callerId == null) {
                        throw Util.unexpectedNull("callerId", "callerId", reader)
                    }
                }
            }
        }
        // A key that appears more than once keeps its last value; an absent key throws
        // missingProperty naming it.
        reader.endObject()
        return JoinCallResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            callerId = callerId ?: throw Util.missingProperty("callerId", "callerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JoinCallResponse?) {
        if (value == null) {
            // A null object must go through the nullSafe wrapper; this adapter itself never writes
            // a bare JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("callerId")
        stringAdapter.toJson(writer, value.callerId)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("JoinCallResponse").append(')')
    }
}
