// Stands in for the JSON adapter factories of the app's Moshi: Kotlin classes get their generated adapter (kind 6, 7),
// also one generated against Moshi's short names (a constructor taking qj.d0_2).
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class CodecFactory(val kind: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val raw = Types.getRawType(type)
        if (!raw.isAnnotationPresent(Metadata::class.java) || raw.isInterface || raw.isEnum) return null
        if (raw.getAnnotation(JsonClass::class.java)?.generateAdapter == true) {
            val shortNamed = runCatching {
                Class.forName(Types.generatedJsonAdapterName(raw.name), true, raw.classLoader).getDeclaredConstructor(qj.d0_2::class.java)
            }.getOrNull()
            if (shortNamed != null) return (shortNamed.newInstance(qj.d0_2(moshi)) as JsonAdapter<*>).nullSafe()
        }
        return Util.generatedAdapter(moshi, type, raw)
    }
}
