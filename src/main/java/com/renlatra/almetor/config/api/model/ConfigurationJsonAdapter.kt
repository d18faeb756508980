/*
 * Converts Configuration to and from a JSON object with a single backupPhoneNumber key and skips
 * unknown keys. When the key is present, even as an explicit null, its value goes to the normal
 * constructor. When it is absent, Configuration's synthetic defaults constructor is called
 * reflectively, so its declared default applies. That constructor is cached after the first
 * lookup.
 */
package com.renlatra.almetor.config.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigurationJsonAdapter(moshi: Moshi?) : JsonAdapter<Configuration>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String?>
    override fun fromJson(reader: JsonReader): Configuration {
        var backupPhoneNumber: String? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // This adapter is nullable, so an explicit null is accepted and passed through
                    // rather than replaced by the default.
                    backupPhoneNumber = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the key appeared; an empty object leaves the mask at -1
        // and takes the reflective path.
        if (mask == -2) {
            return Configuration(backupPhoneNumber)
        }
        val constructor = this.constructorRef ?: run {
            val theConstructor = Configuration::class.java.getDeclaredConstructor(
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = theConstructor
            theConstructor
        }
        // Mask -1 has bit 0 set, so the constructor uses the default for backupPhoneNumber; the
        // trailing null fills the marker parameter.
        return constructor.newInstance(backupPhoneNumber, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Configuration?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("backupPhoneNumber")
        stringAdapter.toJson(writer, value.backupPhoneNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Configuration)"
    }

    @Volatile
    private var constructorRef: Constructor<Configuration>? = null

    init {
        val options = JsonReader.Options.of("backupPhoneNumber")
        this.options = options
        val adapter = moshi!!.adapter<String?>(String::class.java, emptySet(), "backupPhoneNumber") as JsonAdapter<String?>
        stringAdapter = adapter
    }
}
