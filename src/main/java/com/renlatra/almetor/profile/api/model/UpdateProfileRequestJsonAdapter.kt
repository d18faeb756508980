/*
 * Converts UpdateProfileRequest to and from a JSON object with a single "username" string field,
 * handing the string itself to the Moshi String adapter.
 */
package com.renlatra.almetor.profile.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [UpdateProfileRequest].
 */
public class UpdateProfileRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateProfileRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * 42 is the exact result length: 21 prefix characters, 20 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("UpdateProfileRequest").append(')')
  }

  /**
   * Fields not listed in options are skipped, and a repeated "username" keeps its last value. An
   * explicit null throws unexpectedNull while reading, and an absent username throws
   * missingProperty after endObject.
   */
  public override fun fromJson(reader: JsonReader): UpdateProfileRequest {
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProfileRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  /**
   * A null request throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateProfileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
