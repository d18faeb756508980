// Moshi (served) under its short obfuscated names: the adapter factory d0_2, Types i0_2, JsonAdapter s_2, @JsonClass t_2,
// JsonReader v_2 and JsonWriter w_2, as the generated adapters compiled against them call them.
package qj

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

typealias t_2 = com.squareup.moshi.JsonClass

class d0_2(@JvmField val moshi: Moshi) {
    /** adapter(type, annotations, fieldName). */
    fun <T> b(type: Type, annotations: Set<Annotation>, fieldName: String?): s_2<T> = Delegating(moshi.adapter(type, annotations, fieldName))
}

object i0_2 {
    @JvmStatic fun f(rawType: Type, vararg typeArguments: Type): Type = Types.newParameterizedType(rawType, *typeArguments)
}

/** A JsonAdapter whose reading is b and writing f; encode and get are toJson and fromJson of a string. */
abstract class s_2<T> : JsonAdapter<T>() {
    abstract fun b(reader: v_2): T
    abstract fun f(writer: w_2, value: T?)

    override fun fromJson(reader: JsonReader): T = b(v_2(reader))
    override fun toJson(writer: JsonWriter, value: T?) = f(w_2(writer), value)

    val adapter: JsonAdapter<T> get() = this
    fun encode(value: T): String = toJson(value)
    fun get(json: String): T? = fromJson(json)
}

private class Delegating<T>(private val delegate: JsonAdapter<T>) : s_2<T>() {
    override fun b(reader: v_2): T = delegate.fromJson(reader.reader) as T
    override fun f(writer: w_2, value: T?) = delegate.toJson(writer.writer, value)
    override fun fromJson(reader: JsonReader): T = delegate.fromJson(reader) as T
    override fun toJson(writer: JsonWriter, value: T?) = delegate.toJson(writer, value)
}

/** JsonReader: h beginObject, T hasNext, g0 selectName, h0 skipName, j0 skipValue, H endObject. */
class v_2(@JvmField val reader: JsonReader) {
    fun h() = reader.beginObject()
    fun T(): Boolean = reader.hasNext()
    fun g0(options: p.a_2): Int = reader.selectName(options.options!!)
    fun h0() = reader.skipName()
    fun j0() = reader.skipValue()
    fun H() = reader.endObject()
}

/** JsonWriter: l beginObject, Q name, E endObject. */
class w_2(@JvmField val writer: JsonWriter) {
    fun l(): JsonWriter = writer.beginObject()
    fun Q(name: String): JsonWriter = writer.name(name)
    fun E(): JsonWriter = writer.endObject()
}
