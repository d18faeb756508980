/*
 * Reads and writes CameraSettings as a JSON object with four keys, each matched by its position in
 * options. fromJson collects values into locals and records which keys appeared in a bitmask. When
 * all four appear, it calls the constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor by reflection, so absent keys take CameraSettings' defaults, and that
 * constructor is looked up once and cached in constructorRef. The options and the per-type
 * adapters are built once in init from the given Moshi instance, which must not be null.
 */
package com.renlatra.almetor.camera.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import media.AudioSource
import media.VideoQuality
import java.lang.reflect.Constructor

class CameraSettingsJsonAdapter(moshi: Moshi?) : JsonAdapter<CameraSettings>() {
    private val options: JsonReader.Options
    private val resolutionAdapter: JsonAdapter<VideoQuality>
    private val lowLightEnhancementAdapter: JsonAdapter<Boolean>
    private val audioSourceAdapter: JsonAdapter<AudioSource?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    override fun fromJson(reader: JsonReader): CameraSettings {
        var resolution: VideoQuality? = null
        // Starts as false rather than null because the reflective call below unboxes it into a
        // primitive boolean parameter; when the key is absent this value is ignored because its
        // mask bit stays set.
        var lowLightEnhancement: Boolean? = false
        var audioSource: AudioSource? = null
        var failedAudioTest: Boolean? = null
        reader.beginObject()
        // -1 has every bit set; reading a key clears its own bit (1, 2, 4 or 8), and any bit still
        // set tells the defaults constructor to use that property's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with a JsonDataException; only a missing
                    // key falls back to the default, and a repeated key simply overwrites the
                    // earlier value.
                    resolution = resolutionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "resolution",
                            "resolution",
                            reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    lowLightEnhancement = lowLightEnhancementAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lowLightEnhancement",
                            "lowLightEnhancement",
                            reader
                        )
                    mask = mask and 2.inv()
                }
                2 -> {
                    audioSource = audioSourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "audioSource",
                            "audioSource",
                            reader
                        )
                    mask = mask and 4.inv()
                }
                3 -> {
                    // Unlike the other three, failedAudioTest accepts an explicit null, which
                    // still clears bit 8 and is passed as given.
                    failedAudioTest = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared, so every key was present. Example: reading only
        // resolution leaves mask at -2, so the reflective path runs and the other three fields
        // take their defaults.
        if (mask == -16) {
            return CameraSettings(resolution!!, lowLightEnhancement!!, audioSource!!, failedAudioTest)
        }
        // Concurrent first calls may each perform the lookup; this only repeats work, since every
        // call obtains the same constructor.
        val constructor = this.constructorRef ?: run {
            val theConstructor = CameraSettings::class.java.getDeclaredConstructor(
                VideoQuality::class.java,
                java.lang.Boolean.TYPE,
                AudioSource::class.java,
                java.lang.Boolean::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = theConstructor
            theConstructor
        }
        // The mask chooses which arguments are replaced by defaults, and the trailing null fills
        // the DefaultConstructorMarker parameter.
        return constructor.newInstance(resolution, lowLightEnhancement, audioSource, failedAudioTest, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CameraSettings?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("resolution")
        resolutionAdapter.toJson(writer, value.resolution)
        writer.name("lowLightEnhancement")
        lowLightEnhancementAdapter.toJson(writer, value.lowLightEnhancement)
        writer.name("audioSource")
        audioSourceAdapter.toJson(writer, value.audioSource)
        writer.name("failedAudioTest")
        // All four names are always written; for a null failedAudioTest, Moshi's writer drops the
        // pair unless serializeNulls is enabled.
        nullableBooleanAdapter.toJson(writer, value.failedAudioTest)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CameraSettings)"
    }

    @Volatile
    private var constructorRef: Constructor<CameraSettings>? = null

    init {
        // The order of the names fixes the indices 0 to 3 matched in fromJson, so reordering them
        // requires changing those branches too.
        val options = JsonReader.Options.of("resolution", "lowLightEnhancement", "audioSource", "failedAudioTest")
        this.options = options
        val emptySet = emptySet<Annotation>()
        val resolutionAdapter = moshi!!.adapter<VideoQuality>(VideoQuality::class.java, emptySet, "resolution")
        this.resolutionAdapter = resolutionAdapter as JsonAdapter<VideoQuality>
        // The primitive boolean class pairs with the non-null field, while failedAudioTest uses
        // the boxed type so it can read null.
        val lowLightExpectedAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet, "lowLightEnhancement") as JsonAdapter<Boolean>
        this.lowLightEnhancementAdapter = lowLightExpectedAdapter
        val audioSourceAdapter = moshi.adapter<AudioSource?>(AudioSource::class.java, emptySet, "audioSource") as JsonAdapter<AudioSource?>
        this.audioSourceAdapter = audioSourceAdapter
        val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet, "failedAudioTest") as JsonAdapter<Boolean?>
        this.nullableBooleanAdapter = nullableBooleanAdapter
    }
}
