/*
 * Converts UpdatePhoneNumberRequest to and from a JSON object with a required phoneNumber string
 * and an optional development boolean. Parsing records whether "development" appeared at all. If
 * it did, the value is passed straight to the primary constructor, even when it is null. If it did
 * not, a cached constructor that takes a bitmask applies the declared default instead.
 */
package com.renlatra.almetor.profile.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [UpdatePhoneNumberRequest].
 */
public class UpdatePhoneNumberRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePhoneNumberRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "development")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "development")

  @Volatile
  private var constructorRef: Constructor<UpdatePhoneNumberRequest>? = null

  /**
   * 46 is the exact length: 21 prefix characters, 24 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("UpdatePhoneNumberRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdatePhoneNumberRequest {
    var phoneNumber: String? = null
    var development: Boolean? = null
    // Bits clear for the parameters read from JSON; set bits take the constructor's default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        1 -> {
          development = booleanAdapter.fromJson(reader)
          // Clears bit 1, which belongs to the second parameter. -1 becomes 0xfffffffd, so an
          // explicit null still counts as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when "development" was read. phoneNumber has no default, so its bit 0 is
    // never cleared and plays no part.
    if (mask0 == 0xfffffffd.toInt()) {
      return UpdatePhoneNumberRequest(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          development = development
      )
    }
    // Reached when "development" was absent and mask0 is still -1. The constructor overload taking
    // an extra int mask and a marker argument is found by reflection once, then reused.
    val localConstructor: Constructor<UpdatePhoneNumberRequest> = this.constructorRef
        ?: UpdatePhoneNumberRequest::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask marks development as defaulted, so it takes its declared default rather than the
    // null held here, and the final null fills the marker slot.
    return localConstructor.newInstance(
        phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        development,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePhoneNumberRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("development")
    booleanAdapter.toJson(writer, value_.development)
    writer.endObject()
  }
}
