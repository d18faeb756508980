/*
 * Converts UpdateFcmTokenRequest to and from a JSON object with a single "token" string field,
 * handing the string itself to the Moshi String adapter.
 */
package com.renlatra.almetor.profile.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [UpdateFcmTokenRequest].
 */
public class UpdateFcmTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateFcmTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * A capacity of 43 fits the result exactly: 21 characters of prefix, 21 of type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("UpdateFcmTokenRequest").append(')')
  }

  /**
   * Unknown names are skipped with their values, and a repeated "token" keeps the last value. An
   * explicit null throws unexpectedNull at once, while an absent token throws missingProperty only
   * after the object is closed.
   */
  public override fun fromJson(reader: JsonReader): UpdateFcmTokenRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateFcmTokenRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  /**
   * A null request throws instead of writing JSON null, so nullable values need the nullSafe
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateFcmTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
