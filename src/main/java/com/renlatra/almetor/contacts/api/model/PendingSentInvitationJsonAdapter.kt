/*
 * Converts between JSON objects and PendingSentInvitation values using Moshi's streaming reader
 * and writer. fromJson walks the object's keys and matches each against the options table by
 * index. It reads the strings through one String adapter and both timestamps through one
 * LocalDateTime adapter, and builds the value only after the whole object is consumed. toJson
 * writes the four fields in a fixed order through the same two adapters, so the LocalDateTime
 * adapter decides the timestamp format in both directions.
 */
package com.renlatra.almetor.contacts.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class PendingSentInvitationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingSentInvitation>() {
    /**
     * Index order here is the contract with the when branches in fromJson: 0 is id, 1 url, 2
     * createdAt, 3 expiresAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "url",
        "createdAt",
        "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Comes from the given Moshi, so that instance has to supply a LocalDateTime adapter; the
     * "createdAt" name only labels the lookup, and the same adapter also serves expiresAt.
     */
    private val dateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
        emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): PendingSentInvitation {
        var id: String? = null
        var url: String? = null
        var createdAt: LocalDateTime? = null
        var expiresAt: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any key throws here instead of counting as absent. A
                // key that appears twice keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                2 -> createdAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                    "createdAt", reader)
                3 -> expiresAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                    "expiresAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen in the object is still null here and throws a missing-property error;
        // for example, an object with only id and url fails on createdAt.
        return PendingSentInvitation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PendingSentInvitation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("createdAt")
        dateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("expiresAt")
        dateTimeAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PendingSentInvitation").append(')')
    }
}
