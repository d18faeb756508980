// Stands in for the JSON adapter factories of the app's Moshi: Kotlin classes get their generated adapter (kind 6, 7).
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class CodecFactory(val kind: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val raw = Types.getRawType(type)
        if (!raw.isAnnotationPresent(Metadata::class.java) || raw.isInterface || raw.isEnum) return null
        return Util.generatedAdapter(moshi, type, raw)
    }
}
