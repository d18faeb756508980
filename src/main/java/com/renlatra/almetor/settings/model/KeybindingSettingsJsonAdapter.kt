/*
 * Converts KeybindingSettings to and from a JSON object through Moshi. fromJson reads the four
 * action fields in any order and notes in a bit mask which ones appeared. It then calls the plain
 * constructor when all four were read, or a reflected, cached defaults constructor so absent
 * fields keep their declared defaults. toJson always writes all four fields in one fixed order.
 */
package com.renlatra.almetor.settings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import settings.AppButtonAction
import text.StringBuilders

class KeybindingSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KeybindingSettings>() {
  /**
   * Index order here is the branch order in fromJson, 0 for singlePress through 3 for appButton.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("singlePress", "doublePress", "hold",
      "appButton")

  /**
   * One AppButtonAction adapter serves all four properties, for both reading and writing.
   */
  private val adapter: JsonAdapter<AppButtonAction> = moshi.adapter(AppButtonAction::class.java,
      emptySet(), "singlePress")

  /**
   * Filled on the first defaults-path read; two threads may both look the constructor up, and
   * either result ends up stored.
   */
  @Volatile
  private var cachedConstructor: Constructor<KeybindingSettings>? = null

  override fun fromJson(reader: JsonReader): KeybindingSettings {
    var singlePress: AppButtonAction? = null
    var doublePress: AppButtonAction? = null
    var hold: AppButtonAction? = null
    var appButton: AppButtonAction? = null
    // All bits start set, and reading field i clears bit i, so after the loop each set bit among
    // the low four marks an absent field.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // singlePress
          singlePress = adapter.fromJson(reader) ?: throw Util.unexpectedNull("singlePress",
              "singlePress", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          // doublePress
          doublePress = adapter.fromJson(reader) ?: throw Util.unexpectedNull("doublePress",
              "doublePress", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          // hold
          hold = adapter.fromJson(reader) ?: throw Util.unexpectedNull("hold", "hold", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          // appButton
          appButton = adapter.fromJson(reader) ?: throw Util.unexpectedNull("appButton",
              "appButton", reader)
          mask = mask and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with bits 0 to 3 cleared, so every field was read; a duplicate key overwrites its
    // value and clears the same bit again.
    if (mask == 0xfffffff0.toInt()) {
      // Non-null constructor (0 defaults)
      return KeybindingSettings(
          singlePress = singlePress!!,
          doublePress = doublePress!!,
          hold = hold!!,
          appButton = appButton!!
      )
    }

    // Defaults constructor (4 defaults), called with the mask of read properties and a marker
    val constructor = cachedConstructor ?: KeybindingSettings::class.java.getDeclaredConstructor(AppButtonAction::class.java,
        AppButtonAction::class.java, AppButtonAction::class.java, AppButtonAction::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      cachedConstructor = it
    }
    // Kotlin's defaults constructor swaps in the declared default for each set mask bit, ignoring
    // the null passed there; JSON holding only hold gives mask 0xfffffffb, so the other three
    // fields take defaults.
    return constructor.newInstance(
        singlePress,
        doublePress,
        hold,
        appButton,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeybindingSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("singlePress")
    adapter.toJson(writer, value_.singlePress)
    writer.name("doublePress")
    adapter.toJson(writer, value_.doublePress)
    writer.name("hold")
    adapter.toJson(writer, value_.hold)
    writer.name("appButton")
    adapter.toJson(writer, value_.appButton)
    writer.endObject()
  }

  /**
   * 40 is the character count of the label string.
   */
  override fun toString(): String = StringBuilders.build(40, "GeneratedJsonAdapter(KeybindingSettings)")
}
