/*
 * Converts VerifyPhoneNumberRequest to and from a JSON object with two required strings,
 * "phoneNumber" and "code". Both fields go through one shared String adapter. Writing emits
 * phoneNumber before code, and reading accepts the keys in any order.
 */
package com.renlatra.almetor.profile.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [VerifyPhoneNumberRequest].
 */
class VerifyPhoneNumberRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyPhoneNumberRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "code")

  /**
   * One adapter serves both string fields, even though its lookup names only phoneNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  /**
   * 46 characters exactly: 21 of prefix, 24 of type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("VerifyPhoneNumberRequest").append(')')
  }

  /**
   * Unknown keys are skipped, and repeated keys keep their last value. An explicit null in either
   * field throws unexpectedNull at once.
   */
  public override fun fromJson(reader: JsonReader): VerifyPhoneNumberRequest {
    var phoneNumber: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // phoneNumber is checked first, so when both keys are missing the error names phoneNumber.
    return VerifyPhoneNumberRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * A null request throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: VerifyPhoneNumberRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
