/*
 * Converts LedSettings to and from a JSON object through Moshi. fromJson reads the seven names in
 * any order and clears one mask bit per field read. It builds the object with the plain
 * constructor when all seven arrived, otherwise through a reflected, cached defaults constructor
 * that fills the rest with declared defaults. toJson writes every field in declaration order.
 * Unknown names are skipped, and a JSON null for any field throws instead of using a default.
 */
package com.renlatra.almetor.settings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import settings.LedColor
import settings.WhiteLedMode
import text.StringBuilders

class LedSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LedSettings>() {
  /**
   * Positions 0 to 6 match the branch numbers in fromJson and the mask bits 1 through 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startedCall", "hostInActiveCall",
      "participantInActiveCall", "standby", "incomingCall", "recording", "connectingToTwilio")

  /**
   * Shared by all five LedColor fields, for both reading and writing.
   */
  private val startedCallAdapter: JsonAdapter<LedColor> =
      moshi.adapter(LedColor::class.java, emptySet(), "startedCall")

  /**
   * Shared by the two WhiteLedMode fields, standby and incomingCall.
   */
  private val standbyAdapter: JsonAdapter<WhiteLedMode> =
      moshi.adapter(WhiteLedMode::class.java, emptySet(), "standby")

  /**
   * Set on the first read that misses a field; concurrent first calls may each look it up, and one
   * result is kept.
   */
  @Volatile
  private var cachedConstructor: Constructor<LedSettings>? = null

  override fun fromJson(reader: JsonReader): LedSettings {
    var startedCall: LedColor? = null
    var hostInActiveCall: LedColor? = null
    var participantInActiveCall: LedColor? = null
    var standby: WhiteLedMode? = null
    var incomingCall: WhiteLedMode? = null
    var recording: LedColor? = null
    var connectingToTwilio: LedColor? = null
    // All bits start set; each field read clears its own bit, from 1 for startedCall up to 0x40
    // for connectingToTwilio.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name outside options; the name and its whole value, nested or
      // not, are skipped and the mask is left unchanged.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // startedCall
          startedCall = startedCallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedCall",
              "startedCall", reader)
          // Clearing the bit marks startedCall as supplied, so its default will not replace the
          // value read.
          mask = mask and (1.inv())
        }
        1 -> {
          // hostInActiveCall
          hostInActiveCall = startedCallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostInActiveCall",
              "hostInActiveCall", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          // participantInActiveCall
          participantInActiveCall = startedCallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantInActiveCall",
              "participantInActiveCall", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          // standby
          standby = standbyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standby",
              "standby", reader)
          mask = mask and (8.inv())
        }
        4 -> {
          // incomingCall
          incomingCall = standbyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incomingCall",
              "incomingCall", reader)
          mask = mask and (0x10.inv())
        }
        5 -> {
          // recording
          recording = startedCallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recording",
              "recording", reader)
          mask = mask and (0x20.inv())
        }
        6 -> {
          // connectingToTwilio
          connectingToTwilio = startedCallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectingToTwilio",
              "connectingToTwilio", reader)
          mask = mask and (0x40.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, so only an object naming all seven fields,
    // in any order, takes this branch.
    if (mask == 0xffffff80.toInt()) {
      // Non-null constructor (0 defaults)
      return LedSettings(
          startedCall = startedCall!!,
          hostInActiveCall = hostInActiveCall!!,
          participantInActiveCall = participantInActiveCall!!,
          standby = standby!!,
          incomingCall = incomingCall!!,
          recording = recording!!,
          connectingToTwilio = connectingToTwilio!!
      )
    }

    // Defaults constructor (7 defaults), called with the mask of read properties and a marker
    val constructor = cachedConstructor ?: LedSettings::class.java.getDeclaredConstructor(LedColor::class.java,
        LedColor::class.java, LedColor::class.java, WhiteLedMode::class.java, WhiteLedMode::class.java,
        LedColor::class.java, LedColor::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      cachedConstructor = it
    }
    // Set mask bits tell the defaults constructor which nulls to replace with declared defaults;
    // JSON holding only recording gives mask 0xffffffdf, so every other field gets its default.
    // The trailing null fills the marker parameter.
    return constructor.newInstance(
        startedCall,
        hostInActiveCall,
        participantInActiveCall,
        standby,
        incomingCall,
        recording,
        connectingToTwilio,
        mask,
        null
    )
  }

  /**
   * Writes all seven keys every time, including values equal to their defaults, so the output
   * never omits a field.
   */
  override fun toJson(writer: JsonWriter, value_: LedSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startedCall")
    startedCallAdapter.toJson(writer, value_.startedCall)
    writer.name("hostInActiveCall")
    startedCallAdapter.toJson(writer, value_.hostInActiveCall)
    writer.name("participantInActiveCall")
    startedCallAdapter.toJson(writer, value_.participantInActiveCall)
    writer.name("standby")
    standbyAdapter.toJson(writer, value_.standby)
    writer.name("incomingCall")
    standbyAdapter.toJson(writer, value_.incomingCall)
    writer.name("recording")
    startedCallAdapter.toJson(writer, value_.recording)
    writer.name("connectingToTwilio")
    startedCallAdapter.toJson(writer, value_.connectingToTwilio)
    writer.endObject()
  }

  /**
   * 33 is the character count of the label string.
   */
  override fun toString(): String = StringBuilders.build(33, "GeneratedJsonAdapter(LedSettings)")
}
