/*
 * Converts AcceptInvitationResponse to and from a JSON object whose only key, contact, is read
 * with Moshi's User adapter. A contact that is present, including an explicit null, goes to the
 * plain constructor. When contact is absent, fromJson calls the class's synthetic defaults
 * constructor, found once by reflection and cached, so the declared default applies. Unrecognised
 * keys and their values are skipped.
 */
package com.renlatra.almetor.contacts.api.model

import com.renlatra.almetor.profile.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AcceptInvitationResponseJsonAdapter(moshi: Moshi?) : JsonAdapter<AcceptInvitationResponse>() {
    private val options: JsonReader.Options
    private val userAdapter: JsonAdapter<User?>
    override fun fromJson(reader: JsonReader): AcceptInvitationResponse {
        var contact: User? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Parsing of the nested object is handed to Moshi's User adapter, and an
                    // explicit null is kept as null.
                    contact = userAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit 0 (mask -2) means contact was seen; otherwise the mask stays at -1.
        if (mask == -2) {
            return AcceptInvitationResponse(contact)
        }
        val constructor = this.constructorRef ?: run {
            // The parameter list mirrors Kotlin's defaults constructor: the property, an int mask
            // and a DefaultConstructorMarker.
            val theConstructor = AcceptInvitationResponse::class.java.getDeclaredConstructor(User::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = theConstructor
            theConstructor
        }
        return constructor.newInstance(contact, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AcceptInvitationResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("contact")
        userAdapter.toJson(writer, value.contact)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AcceptInvitationResponse)"
    }

    @Volatile
    private var constructorRef: Constructor<AcceptInvitationResponse>? = null

    init {
        val options = JsonReader.Options.of("contact")
        this.options = options
        val adapter = moshi!!.adapter<User?>(User::class.java, emptySet(), "contact") as JsonAdapter<User?>
        userAdapter = adapter
    }
}
