/*
 * Reads and writes Contact JSON objects and handles the Kotlin default for priority through a bit
 * mask. fromJson records whether priority appeared. If it did, fromJson calls the plain
 * constructor; otherwise it calls the reflective default-argument constructor, which is cached in
 * a volatile field after the first lookup. toJson writes both keys in a fixed order and emits
 * priority even when it is null.
 */
package com.renlatra.almetor.contacts.model

import com.renlatra.almetor.profile.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contact>() {
    private val options: JsonReader.Options = JsonReader.Options.of("priority", "profile")

    /**
     * Uses the boxed Int type, so a JSON null for priority is accepted and stored as null instead
     * of throwing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "priority")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "profile")

    @Volatile
    private var constructorRef: Constructor<Contact>? = null

    override fun fromJson(reader: JsonReader): Contact {
        var priority: Int? = null
        var profile: User? = null
        // Bit 0 is cleared once "priority" was read, so its default value is not needed.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    priority = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> profile = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask starts at -1, with all bits set. Reading priority turns it into -1 and ~1 = -2,
        // which equals 1.inv(), so this branch means every defaultable parameter was supplied and
        // the plain constructor is enough.
        if (mask == 1.inv()) {
            return Contact(
                priority = priority,
                profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
            )
        }
        // "priority" was absent: use the synthetic constructor that applies the default value.
        val localConstructor: Constructor<Contact> = constructorRef
            ?: Contact::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                User::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask tells the constructor which parameters to default: here it is still -1, so bit
        // 0 makes priority take its default, and the trailing null fills the marker slot. Two
        // threads may both look up the constructor; each stores an equivalent one.
        return localConstructor.newInstance(
            priority,
            profile ?: throw Util.missingProperty("profile", "profile", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Contact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("profile")
        userAdapter.toJson(writer, value.profile)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contact").append(')')
    }
}
