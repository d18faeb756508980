// Moshi (served) under its short obfuscated names: the adapter factory d0_2, Types i0_2, JsonAdapter s_2, @JsonClass t_2.
package qj

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

typealias t_2 = com.squareup.moshi.JsonClass

class d0_2(@JvmField val moshi: Moshi) {
    fun b(type: Type, annotations: Set<Annotation>, fieldName: String?): s_2 = s_2(moshi.adapter(type, annotations, fieldName))
}

object i0_2 {
    @JvmStatic fun f(rawType: Type, vararg typeArguments: Type): Type = Types.newParameterizedType(rawType, *typeArguments)
}

class s_2(@JvmField val adapter: JsonAdapter<Any?>) {
    fun encode(value: Any?): String = adapter.toJson(value)

    /** fromJson. */
    fun get(json: String): Any? = adapter.fromJson(json)
}
