/*
 * Reads and writes User as a JSON object keyed id, username, email, avatarUrl and phoneNumber. It
 * uses a String adapter for the two required fields and a nullable one for the other three.
 * Reading keeps each field in a local and tracks in an int mask which defaulted fields appeared.
 * It then builds User directly or through a cached reflective constructor.
 */
package com.renlatra.almetor.profile.model

import java.lang.reflect.Constructor
import java.util.Objects
import p.a_2
import p6.d_2
import qj.d0_2
import qj.s_2
import qj.v_2
import qj.w_2
import rj.e_2

class UserJsonAdapter(
    moshi: d0_2
) : s_2<User>() {
  private val options: a_2 = a_2.f0("id", "username", "email", "avatarUrl", "phoneNumber")

  private val stringAdapter: s_2<String> =
      moshi.b(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: s_2<String?> =
      moshi.b(String::class.java, emptySet(), "email")

  /**
   * Filled on the first read that needs defaults; racing threads would each look up and store the
   * same constructor.
   */
  @Volatile
  private var constructorCache: Constructor<User>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
  }

  override fun b(reader: v_2): User {
    var id: String? = null
    var username: String? = null
    var email: String? = null
    var avatarUrl: String? = null
    var phoneNumber: String? = null
    // Bit n stands for constructor parameter n, and a set bit means use the default; reading
    // username, email, avatarUrl or phoneNumber clears bits 1 to 4, and bit 0 for id stays set
    // since id has no default.
    var mask: Int = -1
    reader.h()
    while (reader.T()) {
      when (reader.g0(options)) {
        -1 -> {
          reader.h0()
          reader.j0()
        }
        0 -> {
          id = stringAdapter.b(reader) ?: throw e_2.m("id", "id", reader)
        }
        1 -> {
          username = stringAdapter.b(reader) ?: throw e_2.m("username", "username", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableStringAdapter.b(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          avatarUrl = nullableStringAdapter.b(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          phoneNumber = nullableStringAdapter.b(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.H()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared; a payload with only id and username leaves
    // 0xfffffffd and takes the reflective path.
    if (mask == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, call the constructor directly
      return User(
          id = id ?: throw e_2.g("id", "id", reader),
          username = Objects.requireNonNull<String>(username),
          email = email,
          avatarUrl = avatarUrl,
          phoneNumber = phoneNumber)
    }
    // Reflectively fetch the constructor and create an instance
    //  with defaults for missing parameters.
    var constructor = constructorCache
    if (constructor == null) {
      constructor = User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          e_2.c)
      this.constructorCache = constructor
    }
    // A null username is fine here: bit 1 is still set, so the constructor substitutes the
    // empty-string default.
    return constructor.newInstance(
          /* id = */ id ?: throw e_2.g("id", "id", reader),
          /* username = */ username,
          /* email = */ email,
          /* avatarUrl = */ avatarUrl,
          /* phoneNumber = */ phoneNumber,
          mask,
          null
    )
  }

  /**
   * After the d_2.i call a null value writes nothing; otherwise all five keys are written, null
   * fields included.
   */
  override fun f(writer: w_2, value: User?) {
    if (value == null) {
      d_2.i("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.l()
    writer.Q("id")
    stringAdapter.f(writer, value.id)
    writer.Q("username")
    stringAdapter.f(writer, value.username)
    writer.Q("email")
    nullableStringAdapter.f(writer, value.email)
    writer.Q("avatarUrl")
    nullableStringAdapter.f(writer, value.avatarUrl)
    writer.Q("phoneNumber")
    nullableStringAdapter.f(writer, value.phoneNumber)
    writer.E()
  }
}
